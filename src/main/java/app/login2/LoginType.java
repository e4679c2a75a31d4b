/*
 * Two kinds of login, each with one shared instance, DefaultLoginType and AlternateLoginType. They
 * carry no data and do not override equals, so comparisons such as the ones in
 * LoginEmailSuccessHandler match by identity.
 */
package app.login2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoginType {
   private LoginType() {
   }

   public LoginType(DefaultConstructorMarker marker) {
      this();
   }

   public static final class AlternateLoginType extends LoginType {
      public static final LoginType.AlternateLoginType INSTANCE = new LoginType.AlternateLoginType();

      private AlternateLoginType() {
         super((DefaultConstructorMarker)null);
      }
   }

   public static final class DefaultLoginType extends LoginType {
      public static final LoginType.DefaultLoginType INSTANCE = new LoginType.DefaultLoginType();

      private DefaultLoginType() {
         super((DefaultConstructorMarker)null);
      }
   }
}
