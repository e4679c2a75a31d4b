/*
 * Runs a slate export as one RxJava pipeline and reports its progress as DownloadState events.
 * download() installs a fresh PublishSubject in stateSubject and returns it. Subscribing to that
 * result triggers DownloadSubscriber, which checks the organization's paywall, polls the slate
 * until it can be downloaded, requests a ZIP export, polls that export until it is ready and hands
 * its URL to the file downloader. Each stage pushes its state into whatever subject stateSubject
 * holds at that moment, and errors from any stage reach it as onError. The work chain is
 * subscribed separately from the caller's subscription, so the caller only observes the subject.
 */
package com.alratia.feature_slate_downloader;

import com.alratia.apiairslate.models.entities.query_params.Include;
import com.alratia.apiairslate.models.entities.privavio.Slate;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadBody;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadBodyKt;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadFormat;
import com.alratia.apiairslate.models.entities.privavio.SlateDownloadMeta;

import app.analytics.Analytics;
import app.analytics.AnalyticsEvent;
import app.api.AlratiaApi;
import app.analytics3.CurrentOrganizationRepository;
import app.organization.local.OrganizationLocal;
import app.organization.local.PaywallStatus;
import app.file.FileDownloader;
import app.file.StringUtilsKt;
import app.rx.extensions.RxExtensionsKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.subjects.PublishSubject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class SlateDownloader {
    private final AlratiaApi apiHelper;
    private final FileDownloader fileDownloader;
    private final CurrentOrganizationRepository organizationProvider;
    /**
     * Every download() call reassigns this field, and the running chain reads it at emission time,
     * so a second download() redirects the states of an earlier one still in flight to the new
     * subject.
     */
    private PublishSubject<DownloadState> stateSubject;

    public SlateDownloader(@org.jetbrains.annotations.NotNull()
                           AlratiaApi apiHelper, @org.jetbrains.annotations.NotNull()
                           FileDownloader fileDownloader, @org.jetbrains.annotations.NotNull()
                           CurrentOrganizationRepository organizationProvider) {
        super();
        this.apiHelper = apiHelper;
        this.fileDownloader = fileDownloader;
        this.organizationProvider = organizationProvider;
        // Gives stateSubject a value before any download() call, so the field is never null.
        stateSubject = PublishSubject.create();
    }

    /**
     * Emits Unit for each organization emission that passes PaywallCheck, first publishing
     * PaywallCheckPassed; a Locked organization becomes onError with PaywallException instead.
     */
    private final Observable<Unit> checkPaywall() {
        // RxJava's Function.apply may throw checked exceptions, so the PaywallException thrown
        // inside map reaches subscribers as an error rather than escaping.
        Observable observable = organizationProvider.getCurrentOrganization().map(PaywallCheck.INSTANCE).doOnNext(new Consumer<Unit>() {
            @Override
            public final void accept(Unit unit) {
                stateSubject.onNext(DownloadState.PaywallCheckPassed.INSTANCE);
            }
        });
        return observable;
    }

    /**
     * Takes the export id returned by requestSlateDownload and the target file name; once
     * ReadyToDownloadFilter accepts a progress body, that body's download URL decides whether a
     * file fetch happens.
     */
    private final Observable<Unit> downloadSlate(final String downloadId, final String fileName) {
        // Polls the download progress until the archive is ready, then fetches the file
        Observable observable = RxExtensionsKt.repeat$default(apiHelper.checkDownloadProgress(downloadId), ReadyToDownloadFilter.INSTANCE, 1000L, 0L, 4, null)
                .flatMap(new Function<SlateDownloadBody, ObservableSource<? extends Unit>>() {
            @Override
            public final ObservableSource<? extends Unit> apply(SlateDownloadBody downloadResponse) {
                SlateDownloadMeta downloadMeta = downloadResponse.getDownloadMeta();
                String downloadUrl;
                if (downloadMeta != null) {
                    downloadUrl = downloadMeta.getDownloadUrl();
                } else {
                    downloadUrl = null;
                }
                Observable result;
                // A ready body without meta or URL still emits Unit but publishes neither
                // Downloading nor Completed, so the subject is left open.
                if (downloadUrl == null) {
                    result = Observable.just(Unit.INSTANCE);
                } else {
                    stateSubject.onNext(DownloadState.Downloading.INSTANCE);
                    result = fileDownloader.downloadFile(fileName, downloadUrl).doOnNext(new Consumer<Unit>() {
                        @Override
                        public final void accept(Unit unit) {
                            // Completed is sent before onComplete because a PublishSubject drops
                            // any onNext after it has terminated.
                            stateSubject.onNext(DownloadState.Completed.INSTANCE);
                            stateSubject.onComplete();
                        }
                    });
                }
                return result;
            }
        });
        return observable;
    }

    /**
     * Requests the slate with the default blank-slate includes plus its latest revision's
     * documents, re-querying until CanDownloadFilter reports the slate as downloadable.
     */
    private final Observable<Slate> fetchSlate(final String flowId, final String slateId) {
        // Copying into a new mutable list keeps the shared default include list unchanged when the
        // documents include is appended.
        List list = CollectionsKt.toMutableList(Include.Companion.getDefaultIncludeBlankSlate());
        list.add("latest_revision.documents");
        Observable observable = RxExtensionsKt.fromValue(StringUtilsKt.toInclude(list)).flatMap(new Function<String, ObservableSource<? extends Slate>>() {
            @Override
            public final ObservableSource<? extends Slate> apply(String include) {
                return apiHelper.getSlate(flowId, slateId, include);
            }
        });
        // Polls the slate until it can be downloaded
        return RxExtensionsKt.repeat$default(observable, CanDownloadFilter.INSTANCE, 1000L, 0L, 4, null);
    }

    /**
     * The returned observable does no work until subscribed; subscribing fires DownloadSubscriber,
     * which starts the pipeline that feeds this same subject.
     */
    @org.jetbrains.annotations.NotNull()
    public final Observable<DownloadState> download(@org.jetbrains.annotations.NotNull()
                                                    String flowId, @org.jetbrains.annotations.NotNull()
                                                    String slateId) {
        PublishSubject<DownloadState> subject = PublishSubject.create();
        // Must happen before the subscriber runs, because every stage writes to the field rather
        // than to the local subject.
        stateSubject = subject;
        Observable<DownloadState> observable = subject.doOnError(new Consumer<Throwable>() {
            @Override
            public final void accept(Throwable e) {
                // Skips onError when the subject has already terminated, since a PublishSubject
                // delivers only one terminal event.
                if (!stateSubject.hasThrowable() && !stateSubject.hasComplete()) {
                    stateSubject.onError(e);
                }
            }
        }).doOnSubscribe(new DownloadSubscriber(this, flowId, slateId));
        return observable;
    }

    /**
     * Predicate given to the progress poll; it delegates to isReadyToDownload on the export body
     * and is a stateless singleton.
     */
    static final class ReadyToDownloadFilter extends Lambda<Boolean> implements Function1<SlateDownloadBody, Boolean> {
        public static final ReadyToDownloadFilter INSTANCE = new ReadyToDownloadFilter();

        ReadyToDownloadFilter() {
            super(1);
        }

        final boolean isReadyToDownload(@org.jetbrains.annotations.NotNull()
                                        SlateDownloadBody downloadResponse) {
            return SlateDownloadBodyKt.isReadyToDownload(downloadResponse);
        }

        @Override
        public Boolean invoke(SlateDownloadBody downloadResponse) {
            return isReadyToDownload(downloadResponse);
        }
    }

    /**
     * Predicate given to the slate poll, passing through the slate's own canDownload answer.
     */
    static final class CanDownloadFilter extends Lambda<Boolean> implements Function1<Slate, Boolean> {
        public static final CanDownloadFilter INSTANCE = new CanDownloadFilter();

        CanDownloadFilter() {
            super(1);
        }

        final boolean canDownload(@org.jetbrains.annotations.NotNull()
                                  Slate slate) {
            return slate.canDownload();
        }

        @Override
        public Boolean invoke(Slate slate) {
            return canDownload(slate);
        }
    }

    // Fails the download when the organization's paywall status blocks it
    static final class PaywallCheck<T, R> implements Function {
        public static final PaywallCheck INSTANCE = new PaywallCheck<>();

        PaywallCheck() {
            super();
        }

        /**
         * Throws only for a status equal to Locked; Active, Trial, Free and any other value, null
         * included, return normally.
         */
        public final void checkOrganization(@org.jetbrains.annotations.NotNull()
                                            OrganizationLocal currentOrganization) throws PaywallException {
            PaywallStatus status = currentOrganization.getPaywallStatus();
            // Example: status Trial fails the second test and passes; status Locked is unequal to
            // the first three and equal to the fourth, so it throws.
            if (!Objects.equals(status, PaywallStatus.Active.INSTANCE) && !Objects.equals(status, PaywallStatus.Trial.INSTANCE)
                    && !Objects.equals(status, PaywallStatus.Free.INSTANCE) && Objects.equals(status, PaywallStatus.Locked.INSTANCE)) {
                throw new PaywallException();
            }
        }

        /**
         * Called by map with each OrganizationLocal; the Unit result only signals that the check
         * passed.
         */
        @Override
        public Object apply(Object p1) throws PaywallException {
            checkOrganization((OrganizationLocal) p1);
            return Unit.INSTANCE;
        }
    }

    /**
     * Runs on subscription to download()'s result and does the actual work, holding the downloader
     * and the two ids it needs.
     */
    static final class DownloadSubscriber implements Consumer<Disposable> {
        final SlateDownloader downloader;
        final String flowId;
        final String slateId;

        DownloadSubscriber(SlateDownloader downloader, String flowId, String slateId) {
            super();
            this.downloader = downloader;
            this.flowId = flowId;
            this.slateId = slateId;
        }

        @Override
        public final void accept(Disposable subscription) {
            // Stages run in order: paywall check, slate fetch, ZIP export request, then polling
            // and file download. The two analytics listeners sit at the end, so they see the
            // outcome of the whole chain.
            Observable observable = downloader.checkPaywall().flatMap(new Function<Unit, ObservableSource<? extends Slate>>() {
                @Override
                public final ObservableSource<? extends Slate> apply(Unit it) {
                    return downloader.fetchSlate(flowId, slateId);
                }
            }).flatMap(new Function<Slate, ObservableSource<? extends Unit>>() {
                @Override
                public final ObservableSource<? extends Unit> apply(Slate slate) {
                    StringBuilder builder = new StringBuilder();
                    String name = slate.getName();
                    // Uses the slate name, or the slate id when the name is null; for example, a
                    // nameless slate with id abc gives abc.zip.
                    final String fileName = builder.append(name == null ? slateId : name).append(".zip").toString();
                    return downloader.apiHelper.requestSlateDownload(slate, SlateDownloadFormat.ZIP).flatMap(new Function<SlateDownloadBody, ObservableSource<? extends Unit>>() {
                        @Override
                        public final ObservableSource<? extends Unit> apply(SlateDownloadBody downloadBody) {
                            String id = downloadBody.getId();
                            // A response without an id throws NullPointerException here, which
                            // flows down as an ordinary error to the forwarder.
                            Objects.requireNonNull(id);
                            return downloader.downloadSlate(id, fileName);
                        }
                    });
                }
            }).doOnNext(DownloadStartedListener.INSTANCE).doOnError(DownloadErrorListener.INSTANCE);
            // Errors go to StateErrorForwarder and values go to NoopConsumer, because progress is
            // already reported through the subject.
            RxExtensionsKt.subscribeAndDispose$default(observable, NoopConsumer.INSTANCE, new StateErrorForwarder(), null, 4, null);
        }

        // Passes errors of the download chain on to the state subject
        final class StateErrorForwarder extends Lambda<Unit> implements Function1<Throwable, Unit> {

            StateErrorForwarder() {
                super(1);
            }

            /**
             * Reads the downloader's field at error time, so it targets the subject installed by
             * the latest download() call.
             */
            public final void forward(Throwable it) {
                downloader.stateSubject.onError(it);
            }

            @Override
            public Unit invoke(Throwable it) {
                forward(it);
                return Unit.INSTANCE;
            }
        }

        /**
         * Ignores the Unit values the chain emits.
         */
        static final class NoopConsumer extends Lambda<Unit> implements Function1<Unit, Unit> {
            public static final NoopConsumer INSTANCE = new NoopConsumer();

            NoopConsumer() {
                super(1);
            }

            final void consume(Unit it) {
            }

            @Override
            public Unit invoke(Unit it) {
                consume(it);
                return Unit.INSTANCE;
            }
        }

        static final class DownloadErrorListener implements Consumer<Throwable> {
            public static final DownloadErrorListener INSTANCE = new DownloadErrorListener();

            DownloadErrorListener() {
                super();
            }

            @Override
            public final void accept(Throwable e) {
                // Only paywall rejections are tracked; other errors reach the subject without an
                // analytics event.
                if (e instanceof PaywallException) {
                    Analytics.instance.trackEvent(new AnalyticsEvent.PaywallDownload());
                }
            }
        }

        static final class DownloadStartedListener implements Consumer<Unit> {
            public static final DownloadStartedListener INSTANCE = new DownloadStartedListener();

            DownloadStartedListener() {
                super();
            }

            @Override
            public final void accept(Unit t) {
                // Fires for every Unit the chain emits, not only after a file arrives; this
                // includes the case where a ready export has no download URL.
                Analytics.instance.trackEvent(new AnalyticsEvent.SlateDownload());
            }
        }
    }
}
