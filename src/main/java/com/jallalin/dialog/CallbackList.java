/*
 * Keeps listeners in the order added and hands each one to a given Callback, so one list can serve
 * any listener type.
 */
package com.jallalin.dialog;

import java.util.ArrayList;
import java.util.List;

class CallbackList {
  
  @SuppressWarnings("rawtypes")
  private List callbacks = new ArrayList();

  @SuppressWarnings("unchecked")
  public void forEach(Callback callback) {
    // The loop walks a copy, so a callback that adds a listener does not break iteration;
    // listeners added during a walk are first reached on the next call.
    List<Object> list = new ArrayList<Object>(callbacks);
    for (Object object : list) {
      callback.onEvent(object);
    }
  }

  @SuppressWarnings("unchecked")
  public void add(Object o) {
    callbacks.add(o);
  }
  
}
