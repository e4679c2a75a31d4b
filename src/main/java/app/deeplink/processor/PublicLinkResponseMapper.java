/*
 * Turns a public-link response into a stream of FillSlatePublicLinkAction for a given uri and flow
 * id. apply needs an access token in the meta, a subdomain and a slate id, and if any of them is
 * absent it throws DeepLinkException with the uri text. Otherwise it asks PublicLinkProcessor to
 * log in if needed and maps the login state to the action. It then passes that stream through
 * RxExtensionsKt.flatMapSkipResult with a LoginIfNeededFunction keyed by the same token.
 */
package app.deeplink.processor;

import android.net.Uri;

import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinkMeta;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinkResponse;

import app.api.error.SlateSummary;
import app.deeplink.DeepLinkException;
import app.deeplink.FlowAction;
import app.rx.extensions.RxExtensionsKt;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PublicLinkResponseMapper<T, R> implements Function<FlowPublicLinkResponse,
    ObservableSource<? extends FlowAction.FillSlatePublicLinkAction>> {

  /**
   * These fields are package-visible so the helpers that receive this mapper, LoginStateToResult
   * and LoginIfNeededFunction, can read them.
   */
  final PublicLinkProcessor processor;
  final Uri uri;
  final String flowId;

  PublicLinkResponseMapper(PublicLinkProcessor processor, Uri uri, String flowId) {
    this.processor = processor;
    this.uri = uri;
    this.flowId = flowId;
  }

  @Override
  public final ObservableSource<? extends FlowAction.FillSlatePublicLinkAction> apply(
      FlowPublicLinkResponse publicLinkData) throws DeepLinkException {
    Intrinsics.checkNotNullParameter(publicLinkData, "publicLinkData");
    FlowPublicLinkMeta meta = publicLinkData.getMeta();

    String accessToken = null;
    if (meta != null) {
      accessToken = meta.getAccessToken();
    }

    // Each missing value ends in the same DeepLinkException built from uri.toString(); because it
    // is thrown inside apply, RxJava delivers it as an error of the enclosing flatMap stream.
    if (accessToken != null) {
      String subdomain = publicLinkData.getSubdomain();
      if (subdomain != null) {
        String slateId = null;
        SlateSummary slate = publicLinkData.getSlate();
        if (slate != null) {
          slateId = slate.getId();
        }

        if (slateId != null) {
          // The login step runs first, so the slate id becomes an action only once the login state
          // is known; LoginStateToResult receives this mapper and that slate id.
          Observable<FlowAction.FillSlatePublicLinkAction> result =
              PublicLinkProcessor.loginIfNeededFor(processor, accessToken, subdomain)
                  .flatMap(new LoginStateToResult<>(this, slateId));
          Intrinsics.checkNotNullExpressionValue(result, "loginIfNeededByToken(acc\u2026                        }");
          // flatMapSkipResult wraps the stream that already yields the action and is given the
          // same access token through LoginIfNeededFunction.
          return RxExtensionsKt.flatMapSkipResult(result,
              new LoginIfNeededFunction(this, accessToken));
        } else {
          String param = uri.toString();
          Intrinsics.checkNotNullExpressionValue(param, "uri.toString()");
          throw new DeepLinkException(param);
        }
      } else {
        String param = uri.toString();
        Intrinsics.checkNotNullExpressionValue(param, "uri.toString()");
        throw new DeepLinkException(param);
      }
    } else {
      String param = uri.toString();
      Intrinsics.checkNotNullExpressionValue(param, "uri.toString()");
      throw new DeepLinkException(param);
    }
  }
}
