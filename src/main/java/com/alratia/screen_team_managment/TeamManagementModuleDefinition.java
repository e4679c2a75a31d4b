/*
 * Module body that registers this screen's Koin definitions: three plain factories
 * (TeamManagementInteractor, TeamUserManager and TeamRouteNavigator) and eight view models. Each
 * one is a BeanDefinition keyed by a Kotlin class and paired with the matching Definition lambda.
 * TeamManagementModuleKt hands INSTANCE to ModuleKt.module, which calls invoke with the new
 * Module, and invoke forwards to declareDefinitions. Each lambda resolves its dependencies only
 * when Koin later asks for that bean, so the order of the declarations here does not have to
 * follow the dependency order.
 */
package com.alratia.screen_team_managment;

import com.alratia.screen_team_managment.add_group.AddGroupViewModel;
import com.alratia.screen_team_managment.add_teammate.AddTeammateViewModel;
import com.alratia.screen_team_managment.edit_roles.EditRolesViewModel;
import com.alratia.screen_team_managment.manage_groups.ManageGroupsViewModel;
import com.alratia.screen_team_managment.manage_groups.edit_group.ChangeGroupViewModel;
import com.alratia.screen_team_managment.user.TeamRouteNavigator;
import com.alratia.screen_team_managment.user.TeamUserManager;
import com.alratia.screen_team_managment.user.edit_groups.EditGroupsViewModel;
import com.alratia.screen_team_managment.user.user_management.UserManagementViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.DefinitionFactory;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

final class TeamManagementModuleDefinition
  extends Lambda
  implements Function1 {

  public final static TeamManagementModuleDefinition INSTANCE =
    new TeamManagementModuleDefinition();

  TeamManagementModuleDefinition() {
    // Arity 1: the lambda takes the Module as its only argument.
    super(1);
  }

  public final void declareDefinitions(Module $this$module) {
    Intrinsics.checkNotNullParameter($this$module, "$receiver");

    DefinitionFactory definitions = DefinitionFactory.INSTANCE;

    // With no qualifier, the interactor is found by class alone, which is how the four view-model
    // definitions that need it ask for it.
    BeanDefinition interactorBean = new BeanDefinition(
      null,
      null,
      Reflection.getOrCreateKotlinClass(TeamManagementInteractor.class)
    );
    interactorBean.setDefinition(TeamManagementInteractorDefinition.INSTANCE);
    // Kind.Factory makes Koin run the definition on every request, so each consumer gets a new
    // interactor instead of a shared one.
    interactorBean.setKind(Kind.Factory);
    // Options(false, false) means the bean is not created eagerly at start and may not override an
    // existing declaration of the same type.
    $this$module.declareDefinition(interactorBean,
      new Options(false, false));

    // TeamUserManager, built by UserInteractorDefinition, is taken by five of the view models
    // below.
    BeanDefinition userInteractorBean = new BeanDefinition(
      null,
      null,
      Reflection.getOrCreateKotlinClass(TeamUserManager.class)
    );
    userInteractorBean.setDefinition(UserInteractorDefinition.INSTANCE);
    userInteractorBean.setKind(Kind.Factory);
    $this$module.declareDefinition(userInteractorBean,
      new Options(false, false));

    // TeamRouteNavigator needs nothing from the scope. Because it is a factory, every get returns
    // a new navigator.
    BeanDefinition userStoreBean = new BeanDefinition(
      null,
      null,
      Reflection.getOrCreateKotlinClass(TeamRouteNavigator.class)
    );
    userStoreBean.setDefinition(UserStoreDefinition.INSTANCE);
    userStoreBean.setKind(Kind.Factory);
    $this$module.declareDefinition(userStoreBean,
      new Options(false, false));

    // TeamManagementViewModel is the only bean here that depends on both the interactor and
    // TeamUserManager.
    BeanDefinition viewModelBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(TeamManagementViewModel.class)
      );
    viewModelBean.setDefinition(TeamManagementViewModelDefinition.INSTANCE);
    viewModelBean.setKind(Kind.Factory);
    $this$module.declareDefinition(viewModelBean,
      new Options(false, false));
    // Flags the bean for Koin's AndroidX view-model resolution. The three service factories above
    // are deliberately left unflagged.
    ModuleExtKt.setIsViewModel(viewModelBean);

    // UserManagementViewModel depends only on TeamUserManager.
    BeanDefinition userManagementBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(UserManagementViewModel.class)
      );
    userManagementBean.setDefinition(UserManagementDefinition.INSTANCE);
    userManagementBean.setKind(Kind.Factory);
    $this$module.declareDefinition(userManagementBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(userManagementBean);

    // EditGroupsViewModel, AddGroupViewModel and EditRolesViewModel each take a TeamUserManager.
    BeanDefinition editGroupsBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(EditGroupsViewModel.class)
      );
    editGroupsBean.setDefinition(EditGroupsDefinition.INSTANCE);
    editGroupsBean.setKind(Kind.Factory);
    $this$module.declareDefinition(editGroupsBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(editGroupsBean);

    BeanDefinition addGroupBean = new BeanDefinition(
      null,
      null,
      Reflection.getOrCreateKotlinClass(AddGroupViewModel.class)
    );
    addGroupBean.setDefinition(AddGroupDefinition.INSTANCE);
    addGroupBean.setKind(Kind.Factory);
    $this$module.declareDefinition(addGroupBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(addGroupBean);

    // ManageGroupsViewModel, ChangeGroupViewModel and AddTeammateViewModel each take the
    // interactor instead.
    BeanDefinition manageGroupsBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(ManageGroupsViewModel.class)
      );
    manageGroupsBean.setDefinition(ManageGroupsDefinition.INSTANCE);
    manageGroupsBean.setKind(Kind.Factory);
    $this$module.declareDefinition(manageGroupsBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(manageGroupsBean);

    BeanDefinition changeGroupBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(ChangeGroupViewModel.class)
      );
    changeGroupBean.setDefinition(ChangeGroupDefinition.INSTANCE);
    changeGroupBean.setKind(Kind.Factory);
    $this$module.declareDefinition(changeGroupBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(changeGroupBean);

    BeanDefinition editRolesBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(EditRolesViewModel.class)
      );
    editRolesBean.setDefinition(EditRolesDefinition.INSTANCE);
    editRolesBean.setKind(Kind.Factory);
    $this$module.declareDefinition(editRolesBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(editRolesBean);

    BeanDefinition addTeammateBean =
      new BeanDefinition(
        null,
        null,
        Reflection.getOrCreateKotlinClass(AddTeammateViewModel.class)
      );
    addTeammateBean.setDefinition(AddTeammateDefinition.INSTANCE);
    addTeammateBean.setKind(Kind.Factory);
    $this$module.declareDefinition(addTeammateBean,
      new Options(false, false));
    ModuleExtKt.setIsViewModel(addTeammateBean);
  }

  @Override
  public Object invoke(Object o) {
    // ModuleKt.module calls this with the freshly created Module; the Unit result satisfies
    // Function1.
    declareDefinitions((Module) o);
    return Unit.INSTANCE;
  }

}
