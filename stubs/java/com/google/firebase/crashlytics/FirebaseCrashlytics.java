// Stand-in for Firebase Crashlytics, which cannot start here (nothing initializes FirebaseApp under
// Robolectric and its sessions need Google's servers): it keeps what the app logs and records.
package com.google.firebase.crashlytics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  /** Log messages and non-fatal throwables, in the order they came. */
  public final List<String> messages = new CopyOnWriteArrayList<>();
  public final List<Throwable> exceptions = new CopyOnWriteArrayList<>();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    messages.add(message);
  }

  /**
   * A null is kept here, where Crashlytics logs a warning and drops it.
   */
  public void recordException(Throwable throwable) {
    exceptions.add(throwable);
  }
}
