package d.a.di;

import com.alratia.api_mailer.entities.Link;

import m.b0.f_2;
import m.b0.t;

/**
 * Remote API for decrypting links
 */
public interface DecryptLinkApi {
    /**
     * The encrypted value is sent under the name "link", and the response is one Link.
     */
    @f_2("v1/r/decrypt")
    f.b.f_2<Link> decryptLink(@t("link") String encryptedLink);
}
