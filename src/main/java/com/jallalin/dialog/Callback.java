/*
 * Receives one stored listener at a time, as a plain Object, from CallbackList.forEach.
 */
package com.jallalin.dialog;

public interface Callback {
  
  public void onEvent(Object listener);

}
