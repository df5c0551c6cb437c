/*
 * Re-exposes a generated resource id as a plain constant that tests and other classes can read.
 */
package com.dradedor.app;

/**
 * Resource ids that the adapters look up, taken from R.
 */
public final class AppResources {
  public static final class Ids {
    public static final int btnSubTopicName = R.id.btnSubTopicName;
  }
}
