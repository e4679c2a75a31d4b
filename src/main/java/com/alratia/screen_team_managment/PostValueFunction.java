/*
 * Function reference that forwards each OrganizationUsersModelLocal it receives to postValue on
 * the MutableLiveData it was bound to. TeamManagementViewModel.loadUsers passes one as the result
 * callback of its search.
 */
package com.alratia.screen_team_managment;

import androidx.lifecycle.MutableLiveData;

import com.alratia.screen_team_managment.model.OrganizationUsersModelLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class PostValueFunction
  extends FunctionReferenceImpl
  implements Function1 {

  PostValueFunction(final MutableLiveData liveData) {
    // The live data becomes the bound receiver. The arity of 1 and the name and signature describe
    // the referenced postValue method.
    super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
  }

  @Override
  public Object invoke(final Object p1) {
    postState((OrganizationUsersModelLocal) p1);
    return Unit.INSTANCE;
  }

  /**
   * postValue may run off the main thread; LiveData delivers the value to observers later on the
   * main thread.
   */
  public final void postState(final OrganizationUsersModelLocal usersModelLocal) {
    ( (MutableLiveData) receiver)
      .postValue(usersModelLocal);
  }

}
