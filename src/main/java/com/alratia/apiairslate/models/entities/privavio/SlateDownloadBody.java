/*
 * Models a JSON:API resource of type "export", with attributes such as status, size and format, a
 * meta block, and relationships to a packet, its flow, a revision, export items and documents. The
 * two-argument constructor turns a full Slate into a body that holds only id references plus meta
 * naming the app. SlateDownloadBodyKt.isReadyToDownload then checks that meta for a download URL.
 */
package com.alratia.apiairslate.models.entities.privavio;

import com.alratia.apiairslate.models.entities.flows.Document;
import com.alratia.apiairslate.models.entities.flows.Flow;
import com.alratia.apiairslate.models.entities.privavio.revision.SlateRevision;

import app.api.error.SlateSummary;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

@Type("export")
public final class SlateDownloadBody extends SlateSummary {
    @JsonProperty("status")
    private String status;

    @JsonProperty("size")
    private Integer size;

    @JsonProperty("type")
    private String type;

    @JsonProperty("document_format")
    private Object documentFormat;

    @JsonProperty("name")
    private String name;

    @JsonProperty("certificate_included")
    private Boolean certificateIncluded;

    @JsonProperty("with_attachments")
    private Boolean withAttachments;

    @Meta
    private SlateDownloadMeta downloadMeta;

    /**
     * The "slate" relationship holds a Flow, while "packet" below holds the Slate.
     */
    @Relationship("slate")
    private Flow flow;

    @Relationship("packet_revision")
    private SlateRevision slateRevision;

    @Relationship("packet")
    private Slate slate;

    @Relationship("export_items")
    private List<ExportItem> exportItems;

    @Relationship("documents")
    private List<Document> document;

    public SlateDownloadBody() {
    }

    /**
     * slate must be non-null, because slate.getId() is called on it directly. Each linked object
     * is rebuilt from its id alone, with a null id replaced by an empty string, so no other data
     * from the source slate is carried over. Every attribute other than type stays null.
     */
    public SlateDownloadBody(String type, Slate slate) {
        this();
        this.type = type;
        String slateId = slate.getId();
        if (slateId == null) {
            slateId = "";
        }

        this.slate = new Slate(slateId);
        SlateSummary slateFlow = slate.getFlow();
        String flowId;
        if (slateFlow != null) {
            flowId = slateFlow.getId();
        } else {
            flowId = null;
        }

        if (flowId == null) {
            flowId = "";
        }

        this.flow = new Flow(flowId);
        SlateSummary finishedRevision = slate.getLatestFinishedRevision();
        String revisionId;
        if (finishedRevision != null) {
            revisionId = finishedRevision.getId();
        } else {
            revisionId = null;
        }

        if (revisionId == null) {
            revisionId = "";
        }

        this.slateRevision = new SlateRevision(revisionId, "");
        SlateRevision latestFinishedRevision = slate.getLatestFinishedRevision();
        // documents stays null, not empty, when there is no finished revision or it has no
        // document list; an empty source list gives an empty result.
        List<Document> documents = null;
        if (latestFinishedRevision != null) {
            Iterable<Document> revisionDocuments = latestFinishedRevision.getDocuments();
            if (revisionDocuments != null) {
                // collectionSizeOrDefault sizes the list from the collection's size and falls back
                // to 10 for an iterable that is not a Collection.
                ArrayList<Document> documentRefs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(revisionDocuments, 10));
                for (Document revisionDocument : revisionDocuments) {
                    String documentId = revisionDocument.getId();
                    if (documentId == null) {
                        documentId = "";
                    }

                    documentRefs.add(new Document(documentId));
                }

                documents = documentRefs;
            }
        }

        this.document = documents;
        // The meta carries a fixed app name and a download URL that stays null until set, so
        // isReadyToDownload returns false for a freshly built body.
        this.downloadMeta = new SlateDownloadMeta("Download Slate List");
    }

    public final Boolean getCertificateIncluded() {
        return this.certificateIncluded;
    }

    public final List<Document> getDocument() {
        return this.document;
    }

    public final Object getDocumentFormat() {
        return this.documentFormat;
    }

    public final SlateDownloadMeta getDownloadMeta() {
        return this.downloadMeta;
    }

    public final List<ExportItem> getExportItems() {
        return this.exportItems;
    }

    public final Flow getFlow() {
        return this.flow;
    }

    public final String getName() {
        return this.name;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Slate getSlate() {
        return this.slate;
    }

    public final SlateRevision getSlateRevision() {
        return this.slateRevision;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getType() {
        return this.type;
    }

    public final Boolean getWithAttachments() {
        return this.withAttachments;
    }
}
