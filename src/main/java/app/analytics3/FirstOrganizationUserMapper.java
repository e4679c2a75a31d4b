/*
 * Keeps only the first OrganizationUser of a list response. CollectionsKt.first throws
 * NoSuchElementException on an empty list, and the stream delivers that as an error.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;

import io.reactivex.functions.Function;

import kotlin.collections.CollectionsKt;

import java.util.List;

final class FirstOrganizationUserMapper<T, R> implements Function {
   public static final FirstOrganizationUserMapper INSTANCE = new FirstOrganizationUserMapper();

   public final OrganizationUser apply(List it) {
      return (OrganizationUser)CollectionsKt.first(it);
   }

   @Override
   public Object apply(Object it) {
      return apply((List)it);
   }
}
