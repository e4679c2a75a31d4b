package com.alratia.apiairslate.models.entities.attachment;

import app.api.error.SlateSummary;

import com.alratia.apiairslate.models.entities.privavio.AlratiaFile;

import d.g.a.a.q.c_2;
import d.g.a.a.q.d_2;
import d.g.a.a.q.g_2;

@g_2("document_attachments")
public final class DocumentAttachment extends SlateSummary {

    /**
     * file and meta are never assigned here. Check both for null before reading a download link
     * through meta.
     */
    @d_2("file") private AlratiaFile file;
    @c_2 private AttachmentMeta meta;

    public final AlratiaFile getFile() {
        return file;
    }
    public final AttachmentMeta getMeta() {
        return meta;
    }
}
