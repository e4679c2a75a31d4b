/*
 * Wraps AlratiaApi calls for slates, flows and privavio in RxJava Observables and shapes the
 * results for callers. Creating, removing and renaming a slate each report an analytics event as
 * results pass through. After creation, the slate is re-read until its processing state settles.
 * Privavio lists are loaded after the user is fetched from UserRepository and then rewritten by
 * per-user sequence steps. A flow's privavio are zipped with the flow itself. The class holds no
 * state beyond its three injected dependencies.
 */
package app.privavio

import app.analytics.Analytics
import app.analytics.AnalyticsEvent
import app.api.AlratiaApi
import app.file.joinToCommaList
import app.rx.extensions.NumberExtensionsKt
import app.rx.extensions.RxExtensionsKt
import app.flows.activity.ActivitySort
import app.settings.UserRepository
import app.signing.status.DocumentModel
import app.signing.status.PrivavioModel
import app.privavio.query.buildSearchQuery
import app.privavio.query.buildPrivavioQuery
import com.alratia.apiairslate.models.entities.flows.Flow
import com.alratia.apiairslate.models.entities.flows.GetFlow
import com.alratia.apiairslate.models.entities.query_params.Include
import com.alratia.apiairslate.models.entities.privavio.GetSearchPrivavio
import com.alratia.apiairslate.models.entities.privavio.GetPrivavio
import com.alratia.apiairslate.models.entities.privavio.Slate
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision
import com.alratia.feature_slate_downloader.DownloadState
import com.alratia.feature_slate_downloader.SlateDownloader
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class SlateRepository(
    private val apiHelper: AlratiaApi,
    private val userRepository: UserRepository,
    private val slateDownloader: SlateDownloader
) {

    /**
     * The created slate is fed into RxExtensionsKt.repeat with NotProcessingPredicate, a 400L
     * value and Long.MAX_VALUE. distinctUntilChanged then passes only changes in isProcessing, so
     * reads of true, true, false reach the subscriber as true, false.
     */
    fun createSlate(flowId: String): Observable<Slate> = apiHelper.createSlate(flowId, Include.defaultIncludeBlankSlate.joinToCommaList())
        .doOnNext(SlateCreatedConsumer)
        .flatMap { createdSlate ->
            RxExtensionsKt.repeat(getSlate(flowId, createdSlate.id ?: ""), NotProcessingPredicate, 400L, Long.MAX_VALUE)
        }
        .distinctUntilChanged(SameProcessingState)

    /**
     * The slate's content is ignored; one SlateCreate event is tracked for each slate the create
     * call emits.
     */
    object SlateCreatedConsumer : Consumer<Slate> {
        override fun accept(slate: Slate) {
            Analytics.instance.trackEvent(AnalyticsEvent.SlateCreate())
        }
    }

    // predicates
    object NotProcessingPredicate : (Slate) -> Boolean {
        /**
         * Becomes true once a re-read slate no longer reports processing.
         */
        override fun invoke(loadedSlate: Slate) = !loadedSlate.isProcessing
    }

    object SameProcessingState : BiPredicate<Slate, Slate> {
        /**
         * Only isProcessing is compared, so privavio that differ in any other field count as the
         * same.
         */
        override fun test(slatePrev: Slate, slate: Slate) = slatePrev.isProcessing == slate.isProcessing
    }

    /**
     * zip pairs the two sources item by item, so a PrivavioModel is emitted only after both the
     * flow and the privavio load have produced a result. Its last argument is always false here.
     */
    fun getFlowWithPrivavio(flowId: String, limit: Int, sortType: ActivitySort): Observable<PrivavioModel> {
        return Observable.zip(
            loadFlowWithJoin(flowId),
            loadUserPrivavio(flowId, limit, sortType),
            FlowPrivavioZipper
        )
    }

    // zippers
    object FlowPrivavioZipper : BiFunction<GetFlow, GetPrivavio, PrivavioModel> {
        /**
         * meta comes from the privavio response; the flow response supplies only its flow.
         */
        override fun apply(flow: GetFlow, privavio: GetPrivavio) = PrivavioModel(
            flow.flow,
            privavio.privavio,
            privavio.slateMeta,
            false
        )
    }

    /**
     * Intermediate download states are dropped, and each Completed state becomes a Unit. Errors
     * from the downloader pass straight through.
     */
    fun downloadSlate(flowId: String, slateId: String): Observable<Unit> = slateDownloader.download(flowId, slateId)
        .filter(DownloadCompletePredicate)
        .map(ToUnitMapper)

    // predicates
    object DownloadCompletePredicate : Predicate<DownloadState> {
        override fun test(state: DownloadState) = state is DownloadState.Completed
    }

    // mappers
    object ToUnitMapper : Function<DownloadState, Unit> {
        /**
         * The empty body returns Unit, so only the fact of completion reaches subscribers.
         */
        override fun apply(state: DownloadState) {
        }
    }

    /**
     * Each document becomes a DocumentModel carrying the requested flowId. Null ids and names
     * become empty strings, and both meta counts pass through intOrZero.
     */
    fun getFlowDocuments(flowId: String): Observable<List<DocumentModel>?> {
        return loadFlow(flowId)
            .map(FlowExtractor)
            .map { flow ->
                flow
                    ?.documents
                    ?.map { document ->
                        DocumentModel(
                            document.id ?: "",
                            flowId,
                            document.name ?: "",
                            NumberExtensionsKt.intOrZero(document.meta?.fillableFieldsCount),
                            NumberExtensionsKt.intOrZero(document.meta?.numPages)
                        )
                    }
            }
    }

    /**
     * When the loaded flow reports needToJoin, the flow is fetched a second time and that response
     * is used instead. A null flow or a false result keeps the first response.
     */
    private fun loadFlowWithJoin(flowId: String): Observable<GetFlow> = loadFlow(flowId)
        .flatMap { flowModel: GetFlow ->
            when (flowModel.flow?.needToJoin()) {
                true -> loadFlow(flowId)
                else -> Observable.just(flowModel)
            }
        }

    // extractors
    object FlowExtractor : Function<GetFlow, Flow?> {
        override fun apply(it: GetFlow) = it.flow
    }

    /**
     * The user is loaded before the privavio request. The response is copied with only its
     * privavio list replaced, so the query's other fields are kept. modifyWithTime runs before
     * modifyWithSigningStatus.
     */
    private fun loadUserPrivavio(flowId: String, limit: Int, sortType: ActivitySort): Observable<GetPrivavio> = userRepository.getUser(false)
        .flatMap { user ->
            apiHelper.getFlowPrivavio(flowId, buildPrivavioQuery(sortType, limit = limit))
                .map {
                    it.copy(
                        privavio = it.privavio
                            .asSequence()
                            .modifyWithTime(user)
                            .modifyWithSigningStatus(user)
                            .toList()
                    )
                }
        }

    private fun loadFlow(flowId: String): Observable<GetFlow> = apiHelper
        .getFlow(flowId)

    /**
     * The sort is fixed to ByPacketReceivedDesc, and the query is built when the method is called
     * rather than on subscription. Unlike getIncomingPrivavio, this calls the getIncomingPrivavio
     * endpoint and uses modifyWithPeriod with its default arguments.
     */
    fun getIncomingPrivavioDefault(limit: Int): Observable<GetPrivavio> {
        val query = buildPrivavioQuery(ActivitySort.ByPacketReceivedDesc.INSTANCE, Include.defaultIncludeForIncomingPrivavio, limit)
        return userRepository.getUser(false)
            .flatMap { user ->
                apiHelper.getIncomingPrivavio(query)
                    .map {
                        it.copy(
                            privavio = it.privavio
                                .asSequence()
                                .modifyWithPeriod(user)
                                .modifyWithSigningStatus(user)
                                .toList()
                        )
                    }
            }
    }

    /**
     * The caller chooses the sort, but the request goes to apiHelper.getPrivavio, not to the
     * incoming endpoint.
     */
    fun getIncomingPrivavio(limit: Int, sortType: ActivitySort): Observable<GetPrivavio> {
        val query = buildPrivavioQuery(sortType, Include.defaultIncludeForIncomingPrivavio, limit)
        // Same as userRepository.getUser(false), which the other loaders call directly.
        return getUser()
            .flatMap { user ->
                apiHelper.getPrivavio(query)
                    .map {
                        // Passes false and true explicitly to the filter and visibility steps,
                        // where getIncomingPrivavioDefault uses their defaults.
                        it.copy(
                            privavio = it.privavio
                                .asSequence()
                                .modifyWithPeriod(user, false)
                                .modifyWithSigningStatus(user, true)
                                .toList()
                        )
                    }
            }
    }

    /**
     * The search is paged by lastId. Only privavio whose latestRevision has an id contribute to
     * the revision lookup; the others are still processed, just with nothing to match.
     */
    fun searchPrivavio(searchQuery: String, lastId: String): Observable<GetSearchPrivavio> {
        return userRepository.getUser(false)
            .flatMap { user ->
                apiHelper.searchPrivavio(buildSearchQuery(searchQuery, lastId = lastId))
                    .flatMap { searchPrivavioModel ->
                        val searchPrivavioIds = searchPrivavioModel.privavio
                            .mapNotNull { it.latestRevision?.id }
                        // An empty id list skips the revision request and supplies an empty list,
                        // so the chain still emits once per search response.
                        val latestRevision =
                            if (searchPrivavioIds.isNotEmpty()) apiHelper.getSlateRevisions(searchPrivavioIds)
                            else Observable.just(emptyList<SlateRevision>())

                        // Privavio are processed in a fixed order: time first, then matching against
                        // the fetched revisions, then visibility.
                        latestRevision.map { lrs ->
                            searchPrivavioModel.privavio
                                .asSequence()
                                .modifyWithTime(user)
                                .matchWithRevision(lrs)
                                .modifyWithSigningStatus(user)
                                .toList()
                                .let {
                                    // The search response keeps every field except privavio, which
                                    // is replaced by the processed list.
                                    searchPrivavioModel.copy(privavio = it)
                                }
                        }
                    }
            }
    }

    /**
     * Adds latest_revision.documents to the blank-slate include set, so each read also returns the
     * latest revision's documents.
     */
    fun getSlate(flowId: String, slateId: String): Observable<Slate> = apiHelper.getSlate(flowId, slateId, Include.defaultIncludeBlankSlate.plus("latest_revision.documents").joinToCommaList())

    fun getUser() = userRepository.getUser(false)

    /**
     * Analytics runs on every emitted Boolean, so a false result is tracked as a removal too.
     */
    fun removeSlate(flowId: String, slateId: String): Observable<Boolean> = apiHelper.removeSlate(flowId, slateId)
        .doOnNext(SlateRemovedConsumer)

    object SlateRemovedConsumer : Consumer<Boolean> {
        override fun accept(it: Boolean) {
            Analytics.instance.trackEvent(AnalyticsEvent.SlateRemove())
        }
    }

    /**
     * Named arguments map directly onto updateSlateName. As with removal, SlateRename is tracked
     * whatever Boolean comes back.
     */
    fun renameSlate(flowId: String, slateId: String, newSlateName: String): Observable<Boolean> = apiHelper
        .updateSlateName(
            flowId = flowId,
            slateId = slateId,
            newSlateName = newSlateName
        )
        .doOnNext(SlateRenamedConsumer)

    object SlateRenamedConsumer : Consumer<Boolean> {
        override fun accept(it: Boolean) {
            Analytics.instance.trackEvent(AnalyticsEvent.SlateRename())
        }
    }
}
