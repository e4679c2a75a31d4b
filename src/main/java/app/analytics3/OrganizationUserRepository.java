/*
 * Finds the signed-in user's membership record in an organization. The current user comes from
 * UserRepository, its id filters an organization-users query on AlratiaApi, and the first match is
 * kept. getOrganizationUserDefault is the Kotlin default-argument bridge for the include list.
 */
package app.analytics3;

import com.alratia.apiairslate.models.entities.user.OrganizationUser;

import app.api.AlratiaApi;
import app.api.support.FilterKeys;
import app.settings.UserRepository;
import app.model.local.UserLocal;
import app.file.StringUtilsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;
import java.util.List;

public final class OrganizationUserRepository {
   private final UserRepository userRepository;
   private final AlratiaApi apiHelper;

   public OrganizationUserRepository(UserRepository userRepository, AlratiaApi apiHelper) {
      this.userRepository = userRepository;
      this.apiHelper = apiHelper;
   }

   // include defaults to the role when its mask bit is set
   public static Observable getOrganizationUserDefault(OrganizationUserRepository repository, String organizationId, List include, int mask, Object marker) {
      // Only bit 2 is checked, so organizationId is never defaulted. Example: mask 2 or 3 discards
      // the passed list, while mask 0 or 1 keeps it.
      if((mask & 2) != 0) {
         include = CollectionsKt.listOf("role");
      }

      return repository.getOrganizationUser(organizationId, include);
   }

   public final Observable<OrganizationUser> getOrganizationUser(String organizationId, List<String> include) {
      // getUser$default with mask 1 uses getUser's own default for its boolean argument, so the
      // false passed here is ignored. Each user emitted starts its own fetch.
      Observable result = UserRepository.DefaultImpls.getUser$default(this.userRepository, false, 1, null).flatMap(new Function<UserLocal, ObservableSource<? extends OrganizationUser>>() {
         @Override
         public final ObservableSource<? extends OrganizationUser> apply(UserLocal user) {
            return OrganizationUserRepository.this.fetchOrganizationUser(user.getId(), organizationId, include);
         }
      });
      return result;
   }

   public final Observable<OrganizationUser> fetchOrganizationUser(String userId, String organizationId, List<String> include) {
      HashMap queryMap = MapsKt.hashMapOf(TuplesKt.to(FilterKeys.INSTANCE.getUser(), StringUtilsKt.toInclude(CollectionsKt.listOf(userId))), TuplesKt.to("include", StringUtilsKt.toInclude(include)));
      // A null organizationId is sent as "". A response with no users ends the stream with an
      // error from FirstOrganizationUserMapper.
      Observable result = this.apiHelper.getCurrentUserInOrganization(queryMap, organizationId != null?organizationId:"").map(FirstOrganizationUserMapper.INSTANCE);
      return result;
   }
}
