/*
 * Maps HTTP failures onto ApiErrorResponse subclasses by status code, taking the title and code
 * from the first entry of a JSON:API errors array. handle passes non-HTTP errors through unchanged
 * and sends HTTP ones to parseError. On a 403, parseError can ask the responseMapper supplier to
 * check access again. When that check also gets a 403, it returns a WorkspaceError instead of
 * AccessDeniedException.
 */
package app.api.error;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import kotlin.jvm.functions.Function0;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns failed responses into the typed errors the screens react to.
 */
public final class ApiErrorHandler {
    /**
     * Supplier of a fresh response for the 403 check. While it is null, a 403 always becomes
     * AccessDeniedException.
     */
    private Function0<Response<ResponseBody>> responseMapper;

    public final Function0<Response<ResponseBody>> getResponseMapper() {
        return this.responseMapper;
    }

    public final void setResponseMapper(Function0<Response<ResponseBody>> responseMapper) {
        this.responseMapper = responseMapper;
    }

    /**
     * Only an HttpException that carries a response is parsed. Network errors, and an
     * HttpException with a null response, are returned as they are.
     */
    public final Throwable handle(Throwable error, boolean checkWorkspace) {
        if (error instanceof HttpException) {
            Response<?> response = ((HttpException) error).response();
            if (response != null) {
                return parseError(response, checkWorkspace);
            }
        }
        return error;
    }

    /**
     * Default-argument entry: when mask has the 2 bit set, checkWorkspace is replaced by true
     * before parsing.
     */
    public static Throwable parseError$default(ApiErrorHandler handler, Response response, boolean checkWorkspace, int mask, Object obj) {
        if ((mask & 2) != 0) {
            checkWorkspace = true;
        }
        return handler.parseError(response, checkWorkspace);
    }

    public final Throwable parseError(Response<?> response, boolean checkWorkspace) {
        JsonObject error = firstError(response.errorBody());
        // The JSON title wins; without one, the HTTP reason phrase is used, while code stays null.
        String title = error != null && error.has("title") ? error.get("title").getAsString() : response.message();
        String code = error != null && error.has("code") ? error.get("code").getAsString() : null;
        switch (response.code()) {
            case 400:
                return new BadRequestException(title, code);
            case 401:
                return new UnauthorizedException(title, code);
            case 402:
                return new ResourceLimitException(title, code);
            case 403:
                // Example: an error {title: Forbidden, detail: No access} with no meta gives
                // Meta(Forbidden, No access) if the mapper answers 403. If the mapper answers 200,
                // the result is AccessDeniedException(Forbidden, null).
                if (checkWorkspace && isWorkspaceForbidden()) {
                    JsonObject meta = error != null && error.has("meta") ? error.getAsJsonObject("meta") : new JsonObject();
                    String message = meta.has("message") ? meta.get("message").getAsString() : error != null && error.has("detail") ? error.get("detail").getAsString() : title;
                    return new WorkspaceError(new WorkspaceError.Meta(meta.has("title") ? meta.get("title").getAsString() : title, message));
                }
                return new AccessDeniedException(title, code);
            case 404:
                return new NotFoundException(title, code);
            case 409:
                return new ConflictException(title, code);
            case 422:
                return new ValidationException(title, code);
            case 503:
                // A 503 ignores the body entirely and carries no title or code.
                return new ServiceUnavailableException();
            default:
                // Any other status, such as 500, keeps its number in a plain ApiErrorResponse.
                return new ApiErrorResponse(response.code(), title, code);
        }
    }

    /**
     * The current user is requested again: when that is refused too, the whole workspace is closed
     * to the user rather than the one item.
     */
    private boolean isWorkspaceForbidden() {
        Function0<Response<ResponseBody>> mapper = this.responseMapper;
        if (mapper == null) {
            return false;
        }
        try {
            // invoke runs synchronously on the thread handling the error. A thrown exception
            // counts as not forbidden.
            return mapper.invoke().code() == 403;
        } catch (Exception e) {
            return false;
        }
    }

    private static JsonObject firstError(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            // string() consumes the body, so a second parse of the same response finds nothing
            // usable and falls back to the reason phrase.
            JsonElement root = JsonParser.parseString(body.string());
            if (root.isJsonObject() && root.getAsJsonObject().has("errors")) {
                JsonArray errors = root.getAsJsonObject().getAsJsonArray("errors");
                // The result is null when the errors array is empty or its first entry is not an
                // object. It is also null for a missing body, invalid JSON, or a root without
                // errors.
                if (errors.size() > 0 && errors.get(0).isJsonObject()) {
                    return errors.get(0).getAsJsonObject();
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
