// Stand-in for Play Core's OnFailureListener, which no registry here serves.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
