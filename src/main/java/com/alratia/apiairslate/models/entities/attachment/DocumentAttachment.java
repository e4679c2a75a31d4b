/*
 * JSON:API resource of type "document_attachments" that links to an AlratiaFile through the "file"
 * relationship. It carries an AttachmentMeta with the download URL.
 */
package com.alratia.apiairslate.models.entities.attachment;

import app.api.error.SlateSummary;

import com.alratia.apiairslate.models.entities.privavio.AlratiaFile;

import com.github.jasminb.jsonapi.annotations.Meta;
import com.github.jasminb.jsonapi.annotations.Relationship;
import com.github.jasminb.jsonapi.annotations.Type;

@Type("document_attachments")
public final class DocumentAttachment extends SlateSummary {

    @Relationship("file") private AlratiaFile file;
    /**
     * Read from the resource's meta object rather than from its attributes.
     */
    @Meta private AttachmentMeta meta;

    public final AlratiaFile getFile() {
        return file;
    }
    public final AttachmentMeta getMeta() {
        return meta;
    }
}
