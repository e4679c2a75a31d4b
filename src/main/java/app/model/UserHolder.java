/*
 * Supplies the user as an RxJava Single; provide just returns getUser.
 */
package app.model;

import io.reactivex.Single;

public interface UserHolder {
    Single<User2> getUser();

    default Single<User2> provide() {
        return getUser();
    }
}
