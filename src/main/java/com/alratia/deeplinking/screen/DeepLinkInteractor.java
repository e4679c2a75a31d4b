/*
 * Resolves a deep-link intent into FlowAction values, and also acts as a LoginService by passing
 * each login call to the wrapped loginManager. resolveIntent parses the intent into ParsedLink
 * values and picks a path for each kind. Encrypted links are fetched from the mailer service and
 * the returned link is routed. Custom links are routed straight from their URI. Short links are
 * unwrapped through the API before routing. The static helpers let the anonymous functions reach
 * private members.
 */
package com.alratia.deeplinking.screen;

import android.content.Intent;

import com.alratia.api_mailer.entities.EncryptedLinkService;
import com.alratia.api_mailer.entities.Link;
import com.alratia.apiairslate.models.entities.shortener.UnwrappedLinkResponse;

import app.api.AlratiaApi;
import app.login2.LoggedOnState;
import app.login2.LoginService;
import app.login2.LoginType;
import app.deeplink.DeepLinkException;
import app.deeplink.DeepLinkParser;
import app.deeplink.FlowAction;
import app.deeplink.ParsedLink;
import app.deeplink.processor.DeepLinkRouter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkInteractor implements LoginService {
    private final EncryptedLinkService mailerApiHelper;
    private final DeepLinkRouter deepLinkTypeFactory;
    private final AlratiaApi apiHelper;
    private final LoginService loginManager;

    public DeepLinkInteractor(EncryptedLinkService mailerApiHelper, LoginService loginManager, DeepLinkRouter deepLinkTypeFactory, AlratiaApi apiHelper) {
        Intrinsics.checkParameterIsNotNull(mailerApiHelper, "mailerApiHelper");
        Intrinsics.checkParameterIsNotNull(loginManager, "loginManager");
        Intrinsics.checkParameterIsNotNull(deepLinkTypeFactory, "deepLinkTypeFactory");
        Intrinsics.checkParameterIsNotNull(apiHelper, "apiHelper");
        this.mailerApiHelper = mailerApiHelper;
        this.loginManager = loginManager;
        this.deepLinkTypeFactory = deepLinkTypeFactory;
        this.apiHelper = apiHelper;
    }

    /**
     * Static accessors used by the anonymous functions below to reach the router and the private
     * resolvers.
     */
    public static final DeepLinkRouter factoryOf(DeepLinkInteractor interactor) {
        return interactor.deepLinkTypeFactory;
    }

    public static final Observable mailerLinkOf(DeepLinkInteractor interactor, ParsedLink.EncryptedLink type) {
        return interactor.resolveMailerLink(type);
    }

    public static final Observable shortLinkOf(DeepLinkInteractor interactor, ParsedLink.ShortLink type) {
        return interactor.resolveShortLink(type);
    }

    private final Observable<FlowAction> resolveMailerLink(ParsedLink.EncryptedLink type) {
        // fetchLink's result is converted to an Observable so it can be flatMapped. The link text
        // it returns goes to the router's routeLink, and that stream becomes the result.
        Observable observable = this.mailerApiHelper.fetchLink(type.getEncryptedLink()).toObservable().flatMap(new Function<Link, ObservableSource<? extends FlowAction>>() {
            @Override
            public final ObservableSource<? extends FlowAction> apply(Link linkResponse) {
                Intrinsics.checkParameterIsNotNull(linkResponse, "linkResponse");
                return DeepLinkInteractor.factoryOf(DeepLinkInteractor.this).routeLink(linkResponse.getLink());
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "mailerApiHelper.decryptL\u2026Link(linkResponse.link) }");
        return observable;
    }

    private final Observable<FlowAction> resolveShortLink(final ParsedLink.ShortLink type) {
        AlratiaApi alratiaApi = this.apiHelper;
        // The full short-link URI, as a string, is what gets sent to unwrapShortLink.
        String uri = type.getUri().toString();
        Intrinsics.checkExpressionValueIsNotNull(uri, "type.uri.toString()");
        Observable observable = alratiaApi.unwrapShortLink(uri).flatMap(new Function<UnwrappedLinkResponse, ObservableSource<? extends FlowAction>>() {
            @Override
            public final ObservableSource<? extends FlowAction> apply(UnwrappedLinkResponse linkResponse) throws DeepLinkException {
                Intrinsics.checkParameterIsNotNull(linkResponse, "linkResponse");
                String url = linkResponse.getUrl();
                // A null url, or a null stream from routeLink, falls through to the throw. The
                // stream then fails with a DeepLinkException that carries the original short URI,
                // not the unwrapped one.
                if (url != null) {
                    Observable resolved = DeepLinkInteractor.factoryOf(DeepLinkInteractor.this).routeLink(url);
                    if (resolved != null) {
                        return resolved;
                    }
                }
                String link = type.getUri().toString();
                Intrinsics.checkExpressionValueIsNotNull(link, "type.uri.toString()");
                throw new DeepLinkException(link);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "apiHelper.unWrapShortLin\u2026ring())\n                }");
        return observable;
    }

    /**
     * The three login methods pass their arguments unchanged to loginManager after null checks,
     * and getState returns loginManager's state stream.
     */
    @Override
    public Observable<Boolean> loginWithEmail(String email, String password, LoginType loginType) {
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(password, "password");
        Intrinsics.checkParameterIsNotNull(loginType, "loginType");
        return this.loginManager.loginWithEmail(email, password, loginType);
    }

    @Override
    public Observable<Boolean> loginWithSocial(String token, String provider) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        return this.loginManager.loginWithSocial(token, provider);
    }

    @Override
    public Observable<Boolean> loginWithAccessToken(String token, String scope) {
        Intrinsics.checkParameterIsNotNull(token, "token");
        Intrinsics.checkParameterIsNotNull(scope, "scope");
        return this.loginManager.loginWithAccessToken(token, scope);
    }

    @Override
    public Observable<LoggedOnState> getState() {
        return this.loginManager.getState();
    }

    public final Observable<FlowAction> resolveIntent(Intent intent) {
        // Each ParsedLink the parser emits is mapped to its own FlowAction stream, and flatMap
        // merges those streams into one result.
        Observable<FlowAction> flatMap = DeepLinkParser.INSTANCE.parseIntent(intent).flatMap(new Function<ParsedLink, ObservableSource<? extends FlowAction>>() {
            @Override
            public final ObservableSource<? extends FlowAction> apply(ParsedLink type) {
                Intrinsics.checkParameterIsNotNull(type, "type");
                Observable observable;
                if (type instanceof ParsedLink.EncryptedLink) {
                    observable = DeepLinkInteractor.mailerLinkOf(DeepLinkInteractor.this, (ParsedLink.EncryptedLink) type);
                } else if (type instanceof ParsedLink.CustomLink) {
                    // Custom links make no network call. They are routed directly from their URI
                    // with route rather than routeLink.
                    observable = DeepLinkInteractor.factoryOf(DeepLinkInteractor.this).route(((ParsedLink.CustomLink) type).getUri());
                } else {
                    if (!(type instanceof ParsedLink.ShortLink)) {
                        // Any ParsedLink subtype other than these three fails the stream with
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = DeepLinkInteractor.shortLinkOf(DeepLinkInteractor.this, (ParsedLink.ShortLink) type);
                }
                return observable;
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(flatMap, "DeepLinkParser.parse(int\u2026      }\n                }");
        return flatMap;
    }
}
