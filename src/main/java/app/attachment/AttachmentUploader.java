/*
 * Turns attachment actions from an HTML form into streams of UploadOutcome. handleAction branches
 * on the kind of action and calls the private helpers. Uploads go through AttachmentPreparer and
 * the repository, and downloads ask for permission, fetch a link and hand it to the file
 * downloader. Cancels and deletes change the field item first. Upload results are written back
 * into the field's HtmlAttachmentUiItem before they become outcomes. The only mutable state is
 * uploadModelHolder, which is set when the picker is opened and exposed through
 * getUploadModelHolder.
 */
package app.attachment;

import android.net.Uri;

import app.attachment.list.Attachment;
import app.attachment.list.HtmlAttachmentUiItem;
import app.document.api.AttachmentRepository;
import app.document.api.UploadAttachment;
import app.file.ConvertedFile;
import app.file.FileDownloader;
import app.html.adapter.FieldAction;
import d.a.permission.PermissionManager;
import app.rx.extensions.RxExtensionsKt;
import app.route.Route;

import com.alratia.document_manager_html_forms.screen.html_form_fragment.AttachmentFileKt;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUploader {
    private final AttachmentPreparer attachmentPreparer;
    private final AttachmentRepository attachmentLoader;
    private final FileDownloader fileDownloader;
    private final PermissionManager permissionResolver;
    /**
     * Field item that was active when the picker was last opened; it is null until a PickFile
     * action arrives and is overwritten by each later one.
     */
    private HtmlAttachmentUiItem uploadModelHolder;

    public AttachmentUploader(AttachmentPreparer attachmentPreparer, FileDownloader fileDownloader, AttachmentRepository attachmentLoader, PermissionManager permissionResolver) {
        Intrinsics.checkNotNullParameter(attachmentPreparer, "attachmentPreparer");
        Intrinsics.checkNotNullParameter(fileDownloader, "fileDownloader");
        Intrinsics.checkNotNullParameter(attachmentLoader, "attachmentLoader");
        Intrinsics.checkNotNullParameter(permissionResolver, "permissionResolver");
        this.attachmentPreparer = attachmentPreparer;
        this.fileDownloader = fileDownloader;
        this.attachmentLoader = attachmentLoader;
        this.permissionResolver = permissionResolver;
    }

    public final HtmlAttachmentUiItem getUploadModelHolder() {
        return this.uploadModelHolder;
    }

    /**
     * Returns one outcome stream per action; nothing runs until it is subscribed, and each branch
     * below builds its own outcome stream.
     */
    public final Observable<UploadOutcome> handleAction(final String docId, final FieldAction.AttachmentAction action) {
        Intrinsics.checkNotNullParameter(docId, "docId");
        Intrinsics.checkNotNullParameter(action, "action");
        Observable<UploadOutcome> flatMap = RxExtensionsKt.asObservable(action).flatMap(new Function<FieldAction.AttachmentAction, ObservableSource<? extends UploadOutcome>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends UploadOutcome> apply(FieldAction.AttachmentAction it) {
                Observable<Attachment> prepareAndUpload;
                Observable<UploadOutcome> attachUploadCallback;
                Observable<? extends UploadOutcome> downloadFile;
                Intrinsics.checkNotNullParameter(it, "it");
                if (action instanceof FieldAction.AttachmentAction.PickFile) {
                    // Remembers the field before navigating to the picker, so it can be read back
                    // through getUploadModelHolder.
                    AttachmentUploader.this.uploadModelHolder = action.getData();
                    downloadFile = RxExtensionsKt.asObservable(new UploadOutcome.NavigateTo(new Route.AttachmentPickerRoute(126)));
                } else if (action instanceof FieldAction.AttachmentAction.CancelUpload) {
                    // Removes the file from the field at once, before the server cancel is sent;
                    // the attachment's state message serves as the upload id.
                    action.getData().removeAttachment(((FieldAction.AttachmentAction.CancelUpload) action).getFile());
                    downloadFile = AttachmentUploader.this.loadAttachment(((FieldAction.AttachmentAction.CancelUpload) action).getFile().getStateMessage()).map(ActionDoneMapper.INSTANCE);
                } else if (action instanceof FieldAction.AttachmentAction.Reload) {
                    // Retries a stored attachment; uploadAttachment decides whether the cached
                    // base64 can be re-sent.
                    downloadFile = AttachmentUploader.this.uploadAttachment(docId, action.getData(), ((FieldAction.AttachmentAction.Reload) action).getAttachmentFile());
                } else if (action instanceof FieldAction.AttachmentAction.Download) {
                    final Attachment attachmentFile = ((FieldAction.AttachmentAction.Download) action).getAttachmentFile();
                    // The chain is a permission request, then the download URL for this attachment
                    // id, then the file download. A failure at any step ends the stream with that
                    // error, and a finished download reports Idle.
                    downloadFile = AttachmentUploader.this.permissionResolver.requestPermission().flatMap(new Function<Unit, ObservableSource<? extends String>>() {
                        @Override // io.reactivex.functions.Function
                        public final ObservableSource<? extends String> apply(Unit it2) {
                            Intrinsics.checkNotNullParameter(it2, "it");
                            return AttachmentUploader.this.attachmentLoader.getAttachmentDownloadUrl(docId, attachmentFile.getId()).toObservable();
                        }
                    }).flatMap(new Function<String, ObservableSource<? extends UploadOutcome.Idle>>() {
                        @Override // io.reactivex.functions.Function
                        public final ObservableSource<? extends UploadOutcome.Idle> apply(String link) {
                            Intrinsics.checkNotNullParameter(link, "link");
                            return AttachmentUploader.this.downloadFile(attachmentFile.getFileName(), link).map(LinkReadyMapper.INSTANCE);
                        }
                    });
                } else if (action instanceof FieldAction.AttachmentAction.Delete) {
                    // Deletion changes only the local field item here and reports Completed at
                    // once.
                    action.getData().removeAttachment(((FieldAction.AttachmentAction.Delete) action).getAttachmentFile());
                    downloadFile = RxExtensionsKt.asObservable(UploadOutcome.Completed.INSTANCE);
                } else if (action instanceof FieldAction.AttachmentAction.UploadFile) {
                    // A fresh random UUID becomes the upload id, and the action's own docId is
                    // used rather than the outer docId parameter.
                    prepareAndUpload = AttachmentUploader.this.prepareAndUpload(((FieldAction.AttachmentAction.UploadFile) action).getDocId(), ((FieldAction.AttachmentAction.UploadFile) action).getUri(), UUID.randomUUID().toString());
                    attachUploadCallback = AttachmentUploader.this.attachUploadCallback(prepareAndUpload, action.getData());
                    // Every outcome becomes Completed, even for a failed upload. uploadWithModel
                    // turns the error into an error-state attachment, UploadStatusMapper gives
                    // Idle unless that attachment reports completed, and this map turns that Idle
                    // into Completed.
                    downloadFile = attachUploadCallback.map(ResultToCompletedMapper.INSTANCE);
                } else if (action instanceof FieldAction.AttachmentAction.View) {
                    downloadFile = RxExtensionsKt.asObservable(UploadOutcome.Idle.INSTANCE);
                } else {
                    // Reached only for an action subclass not handled by the branches above.
                    throw new NoWhenBranchMatchedException();
                }
                return downloadFile;
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "action.asObservable()\n  …     }\n\n                }");
        return flatMap;
    }

    /**
     * Asks the repository to cancel the upload with this id and passes on its Unit signal.
     */
    private final Observable<Unit> loadAttachment(String uploadId) {
        return this.attachmentLoader.cancelUpload(uploadId);
    }

    private final Observable<Unit> downloadFile(String filename, String url) {
        return this.fileDownloader.downloadFile(filename, url);
    }

    /**
     * Writes each uploaded or failed attachment into the field item before mapping it to an
     * outcome, so subscribers see the item already updated when the outcome arrives.
     */
    private final Observable<UploadOutcome> attachUploadCallback(Observable<Attachment> $this$attachUploadCallback, final HtmlAttachmentUiItem item) {
        Observable<UploadOutcome> map = $this$attachUploadCallback.doOnNext(new Consumer<Attachment>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Attachment uploadModel) {
                Intrinsics.checkNotNullExpressionValue(uploadModel, "uploadModel");
                item.addOrReplaceAttachment(uploadModel);
            }
        }).map(UploadStatusMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "this.doOnNext { uploadMo…g\n            }\n        }");
        return map;
    }

    /**
     * Picks how to retry from what the attachment still holds. With base64, an item and a Uri, it
     * re-sends the cached data. Without a Uri or an item, it emits Idle. With a Uri and an item
     * but no base64, it reads the file again. Both upload paths reuse the state message as the
     * upload id.
     */
    private final Observable<UploadOutcome> uploadAttachment(String docId, HtmlAttachmentUiItem item, Attachment uploadModel) {
        Observable<Attachment> uploadObservable;
        String fileInBase64 = uploadModel.getFileInBase64();
        final Uri uri = uploadModel.getUri();
        if (fileInBase64 != null && item != null && uri != null) {
            uploadObservable = uploadWithModel(docId, uploadModel.getStateMessage(), uploadModel.getFileName(), fileInBase64, uploadModel.getSize(), uri);
            Intrinsics.checkNotNullExpressionValue(uploadObservable, "uploadObservable(docId, … base64String, size, uri)");
        } else if (uri == null || item == null) {
            // With no item to update or no Uri to read from, this reports Idle without contacting
            // the server.
            return RxExtensionsKt.asObservable(UploadOutcome.Idle.INSTANCE);
        } else {
            uploadObservable = prepareAndUpload(docId, uri, uploadModel.getStateMessage());
        }
        return attachUploadCallback(uploadObservable, item);
    }

    private final Observable<Attachment> prepareAndUpload(final String docId, final Uri uri, final String uploadId) {
        Observable flatMap = this.attachmentPreparer.prepareFile(uri).flatMap(new Function<FileToUpload, ObservableSource<? extends Attachment>>() {
            @Override // io.reactivex.functions.Function
            public final ObservableSource<? extends Attachment> apply(FileToUpload fileToUpload) {
                Observable uploadWithModel;
                Intrinsics.checkNotNullParameter(fileToUpload, "<name for destructuring parameter 0>");
                String fileName = fileToUpload.getFileName();
                ConvertedFile base64 = fileToUpload.getFile();
                String base64String = base64.getBase64String();
                long fileSize = base64.getFileSize();
                // The converted size is a long but uploadWithModel takes an int, so it is narrowed
                // here.
                uploadWithModel = AttachmentUploader.this.uploadWithModel(docId, uploadId, fileName, base64String, (int) fileSize, uri);
                return uploadWithModel;
            }
        });
        Intrinsics.checkNotNullExpressionValue(flatMap, "attachmentPreparer.prepa…ileUri)\n                }");
        return flatMap;
    }

    /**
     * Maps the server response to an attachment that keeps the local Uri. Any error from the
     * upload or the mapping becomes a locally built error-state attachment carrying the base64
     * data and upload id. A later Reload can then re-send without reading the file again, and this
     * stream does not end in an error.
     */
    private final Observable<Attachment> uploadWithModel(String docId, String uploadId, String fileName, String base64String, int size, final Uri uri) {
        return this.attachmentLoader.uploadAttachment(docId, uploadId, fileName, base64String, size).map(new Function<UploadAttachment, Attachment>() {
            @Override // io.reactivex.functions.Function
            public final Attachment apply(UploadAttachment it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return AttachmentFileKt.toAttachmentFile(it, uri);
            }
        }).onErrorReturn(new Function<Throwable, Attachment>() {
            @Override // io.reactivex.functions.Function
            public final Attachment apply(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return FileUploadModelsKt.createUploadModel(uri, fileName, uploadId, base64String, size);
            }
        });
    }
}
