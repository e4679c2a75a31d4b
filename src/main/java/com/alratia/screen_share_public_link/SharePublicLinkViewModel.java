/*
 * Loads a flow's public link settings and changes whether public access is on, publishing each
 * result to linksLiveData for the activity. Loading first fetches the flow to learn whether its
 * diagram is enabled. It then fetches the public links and turns their url map into role entries
 * with buildLinkRoles. Toggling sends the change with the id of the last published links, then
 * reloads through the same path; both requests run through the base class's subscribeWithLoading.
 */
package com.alratia.screen_share_public_link;

import androidx.lifecycle.MutableLiveData;

import app.api.AlratiaApi;

import com.alratia.apiairslate.models.entities.flows.FlowKt;
import com.alratia.apiairslate.models.entities.flows.GetFlow;
import com.alratia.apiairslate.models.entities.flows.public_link.FlowPublicLinks;
import com.alratia.core_app.base_view_model.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SharePublicLinkViewModel extends BaseViewModel {
    /**
     * Holds the last published PublicLinks; setPublicLinkEnabled reads its id.
     */
    private final MutableLiveData<PublicLinks> linksLiveData;
    private final AlratiaApi apiHelper;

    /**
     * Turns the url map into role entries. The entry under the key "ffa" becomes a selected
     * "Default Access" role placed first when hasDefaultRole is true; the other entries follow in
     * the map's iteration order. Example: urls {ffa: a, x: b} with hasDefaultRole true give
     * Default Access/a selected, then x/b unselected. With hasDefaultRole false they give only
     * x/b, selected, and a is dropped.
     */
    private final List<PublicLinkRole> buildLinkRoles(FlowPublicLinks links, boolean hasDefaultRole) {
        ArrayList<PublicLinkRole> roles = new ArrayList<>();
        HashMap<String, String> urls = links.getUrls();
        // A null url map yields an empty list, from which the activity's first render cannot pick
        // a role.
        if (urls != null) {
            // remove changes the map held by the response object and keeps the entry out of the
            // loop below.
            String defaultLink = urls.remove("ffa");
            boolean addDefaultRole;
            if (defaultLink != null && hasDefaultRole) {
                addDefaultRole = true;
            } else {
                addDefaultRole = false;
            }
            if (addDefaultRole) {
                Intrinsics.checkNotNull(defaultLink);
                roles.add(new PublicLinkRole("Default Access", defaultLink, true));
            }

            Iterable entries = urls.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "oldUrls.entries");
            int index = 0;
            Iterator iterator = entries.iterator();

            while(iterator.hasNext()) {
                Object item = iterator.next();
                int position = index++;
                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (position < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                Map.Entry entry = (Map.Entry)item;
                String key = (String)entry.getKey();
                Intrinsics.checkNotNullExpressionValue(key, "entry.key");
                String value = (String)entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "entry.value");
                // Without a default role the first entry becomes the selected one
                roles.add(new PublicLinkRole(key, value, position == 0 && !addDefaultRole));
            }
        }

        return roles;
    }

    /**
     * Chains the two requests, the flow first and then its public links. Each request must emit
     * exactly one value, since singleOrError turns none or several into an error.
     */
    private final Single<PublicLinks> getPublicLinks(String flowId) {
        Single result = this.apiHelper.getFlow(flowId).singleOrError().flatMap(new Function<GetFlow, SingleSource<? extends PublicLinks>>() {
            @Override
            public final SingleSource<? extends PublicLinks> apply(GetFlow flow) {
                Intrinsics.checkNotNullParameter(flow, "flow");
                return SharePublicLinkViewModel.this.apiHelper.getFlowPublicLink(flowId).singleOrError().map(new Function<FlowPublicLinks, PublicLinks>() {
                    @Override
                    public final PublicLinks apply(FlowPublicLinks links) {
                        Intrinsics.checkNotNullParameter(links, "links");
                        // A flow whose diagram is enabled gets no default role.
                        List roles = SharePublicLinkViewModel.this.buildLinkRoles(links, !FlowKt.diagramEnabled(flow.getFlow()));
                        String id = links.getId();
                        // A missing id becomes the empty string, and a missing enabled flag
                        // becomes false.
                        if (id == null) {
                            id = "";
                        }

                        Boolean enabledValue = links.getEnabled();
                        boolean enabled = enabledValue != null ? enabledValue : false;
                        return new PublicLinks(id, enabled, roles);
                    }
                });
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "apiHelper.getFlow(flowId…      }\n                }");
        return result;
    }

    /**
     * Sends the new state, then reloads the links so the screen shows what the server now holds;
     * the reload follows whatever Boolean the change returns.
     */
    public final void setPublicLinkEnabled(String flowId, boolean isEnabled) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        AlratiaApi api = this.apiHelper;
        PublicLinks current = this.linksLiveData.getValue();
        String linkId;
        if (current != null) {
            linkId = current.getId();
        } else {
            linkId = null;
        }

        // Before any load has published a value, the empty string is sent as the id.
        if (linkId == null) {
            linkId = "";
        }

        Single result = api.changePublicLink(flowId, linkId, isEnabled).flatMap(new Function<Boolean, SingleSource<? extends PublicLinks>>() {
            @Override
            public final SingleSource<? extends PublicLinks> apply(Boolean it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return SharePublicLinkViewModel.this.getPublicLinks(flowId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(result, "apiHelper.changePublicLi… getPublicLinks(flowId) }");
        this.subscribeWithLoading(result, new Function1() {
            public Object invoke(Object value) {
                this.publish((PublicLinks)value);
                return Unit.INSTANCE;
            }

            public final void publish(PublicLinks data) {
                // postValue allows delivery from a background thread.
                SharePublicLinkViewModel.this.getLinksLiveData().postValue(data);
            }
        });
    }

    public final MutableLiveData<PublicLinks> getLinksLiveData() {
        return this.linksLiveData;
    }

    /**
     * Fetches and publishes the links; the activity calls it from onCreate.
     */
    public final void loadPublicLinks(String flowId) {
        Intrinsics.checkNotNullParameter(flowId, "flowId");
        this.subscribeWithLoading(this.getPublicLinks(flowId), new Function1() {
            public Object invoke(Object value) {
                this.publish((PublicLinks)value);
                return Unit.INSTANCE;
            }

            public final void publish(PublicLinks it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SharePublicLinkViewModel.this.getLinksLiveData().postValue(it);
            }
        });
    }

    /**
     * Static accessors for the private api, the role builder and the fetch chain.
     */
    public static final AlratiaApi getApiHelper(SharePublicLinkViewModel model) {
        return model.apiHelper;
    }

    public static final List buildRoles(SharePublicLinkViewModel model, FlowPublicLinks links, boolean hasDefaultRole) {
        return model.buildLinkRoles(links, hasDefaultRole);
    }

    /**
     * The live data holds no value until the first load publishes one.
     */
    public SharePublicLinkViewModel(AlratiaApi apiHelper) {
        super();
        Intrinsics.checkNotNullParameter(apiHelper, "apiHelper");
        this.apiHelper = apiHelper;
        this.linksLiveData = new MutableLiveData<>();
    }

    public static final Single fetchFlowLinks(SharePublicLinkViewModel model, String flowId) {
        return model.getPublicLinks(flowId);
    }
}
