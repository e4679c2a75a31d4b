/*
 * Entry screen for notification taps. On creation, and again on each new intent, it passes the
 * EVENT_DATA_KEY extra to PnProxyViewModel, which saves and routes the event. When the extra is
 * absent it asks the view model to restore a stored event instead. Errors from that work come back
 * through onError, which opens the main flows or the login screen depending on the error type, and
 * defers to the base class otherwise.
 */
package com.alratia.screen_pn_proxy;

import android.content.Intent;
import android.os.Bundle;

import androidx.room.EmptyResultSetException;

import com.alratia.feature_pn.entity.EventData;
import com.alratia.feature_pn.repository.EventDataNotFoundException;

import app.account.NavRoute;
import app.ui.base.ViewModelActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PnProxyActivity
  extends ViewModelActivity<PnProxyViewModel>
{
  /**
   * The view model is resolved through Koin only on the first getViewModel call, with this
   * activity as lifecycle owner and no qualifier or parameters.
   */
  private final Lazy viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this, null, null));
  
  // Handles the event data passed with the intent, or the stored one when none was passed.
  private final void handleIntent()
  {
    Serializable localSerializable = getIntent().getSerializableExtra("EVENT_DATA_KEY");
    Object localObject = localSerializable;
    // An extra of any other type, and a missing extra, are both treated as absent and lead to the
    // restore path.
    if (!(localSerializable instanceof EventData)) {
      localObject = null;
    }
    localObject = (EventData)localObject;
    if (localObject == null)
    {
      getViewModel().restoreEventData();
      return;
    }
    getViewModel().addEventData((EventData)localObject);
  }
  
  @Override
  public void onError(Throwable error)
  {
    Intrinsics.checkNotNullParameter(error, "error");
    if ((error instanceof EventDataNotFoundException)) {
      // With no stored event to open, the user lands on the main flows instead.
      navigate((NavRoute)new NavRoute.MainFlowsRoute(false, 1, null));
    } else if ((error instanceof EmptyResultSetException)) {
      // No access token is stored: the user signs in first, and the stored event opens after.
      redirectToLogin(this);
    } else {
      super.onError(error);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    handleIntent();
  }
  
  @Override
  protected void onNewIntent(Intent intent)
  {
    // setIntent must come before handleIntent, because handleIntent reads getIntent; in the other
    // order the previous extra would be handled a second time.
    setIntent(intent);
    handleIntent();
    super.onNewIntent(intent);
  }
  
  @Override
  protected PnProxyViewModel getViewModel()
  {
    return (PnProxyViewModel)viewModelLazy.getValue();
  }
  
  @Override
  public boolean isAutoLoad()
  {
    return false;
  }
  
  @Override
  public int getLayoutId()
  {
    return PnProxyLayout.LAYOUT_ID;
  }
}
