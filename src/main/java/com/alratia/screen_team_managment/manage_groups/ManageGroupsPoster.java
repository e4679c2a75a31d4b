/*
 * Acts as a Kotlin function reference to MutableLiveData.postValue, bound to one LiveData. invoke
 * casts the argument to a list of tags and posts it. postValue may be called from any thread,
 * because LiveData delivers the value to observers on the main thread.
 */
package com.alratia.screen_team_managment.manage_groups;

import androidx.lifecycle.MutableLiveData;

import com.alratia.apiairslate.models.entities.tags.UserTag;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

final class ManageGroupsPoster extends FunctionReferenceImpl implements Function1 {
   ManageGroupsPoster(MutableLiveData liveData) {
      super(1, liveData, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
   }

   @Override
   public Object invoke(Object groups) {
      this.postGroups((List)groups);
      return Unit.INSTANCE;
   }

   /**
    * The receiver is the LiveData given to the constructor, stored by FunctionReferenceImpl.
    */
   public final void postGroups(List<UserTag> p1) {
      ((MutableLiveData)this.receiver).postValue(p1);
   }
}
