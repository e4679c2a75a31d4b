/*
 * Adapts a Retrofit Callback for attachment calls into two Kotlin functions. A 2xx response goes
 * whole to onSuccessfulResponse. A non-2xx response is turned into a Throwable by ApiErrorHandler
 * and goes to onError. Transport failures also reach onError unless the call was cancelled.
 */
package app.document.api;

import com.alratia.apiairslate.models.entities.attachment.DocumentAttachmentGson;

import app.api.error.ApiErrorHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

final class AttachmentResponseCallback implements Callback<DocumentAttachmentGson> {
  private final ApiErrorHandler apiErrorHandler;
  private final Function1<Throwable, Unit> onError;
  private final Function1<Response<DocumentAttachmentGson>, Unit> onSuccessfulResponse;

  public AttachmentResponseCallback(ApiErrorHandler apiErrorHandler, Function1<? super Response<DocumentAttachmentGson>, Unit> onSuccessfulResponse, Function1<? super Throwable, Unit> onError) {
    Intrinsics.checkNotNullParameter(apiErrorHandler, "apiErrorHandler");
    Intrinsics.checkNotNullParameter(onSuccessfulResponse, "onSuccessfulResponse");
    Intrinsics.checkNotNullParameter(onError, "onError");
    this.apiErrorHandler = apiErrorHandler;
    // The casts only narrow the wildcard function types so they can be stored; the same function
    // objects are kept and later invoked.
    this.onSuccessfulResponse = (Function1<Response<DocumentAttachmentGson>, Unit>) (Function1) onSuccessfulResponse;
    this.onError = (Function1<Throwable, Unit>) onError;
  }

  @Override
  public void onResponse(Call<DocumentAttachmentGson> call, Response<DocumentAttachmentGson> response) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(response, "response");
    if (response.isSuccessful()) {
      this.onSuccessfulResponse.invoke(response);
      return;
    }
    // The error body is parsed by ApiErrorHandler, and onError receives the resulting throwable
    // rather than the raw response.
    this.onError.invoke(ApiErrorHandler.parseError$default(this.apiErrorHandler, response, false, 2, null));
  }

  @Override
  public void onFailure(Call<DocumentAttachmentGson> call, Throwable th) {
    Intrinsics.checkNotNullParameter(call, "call");
    Intrinsics.checkNotNullParameter(th, "t");
    // A cancelled call is only logged, not reported as an error
    if (call.isCanceled()) {
      timber.log.Timber.e(th);
    } else {
      // Any failure on a call that was not cancelled is passed on unchanged.
      this.onError.invoke(th);
    }
  }
}
