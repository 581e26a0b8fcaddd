/*
 * Base of the typed handles: each subclass supplies its native delete function, which delete,
 * called directly or by finalize, runs only while the handle owns its address.
 */
package org.lorsavia.tagger.swig;

import java.util.function.LongConsumer;

/** A native address; an owned one is freed once. */
public abstract class SwigHandle {
  protected long swigCPtr;
  protected boolean swigCMemOwn;
  private final LongConsumer deleter;

  protected SwigHandle(long cPtr, boolean cMemoryOwn, LongConsumer deleter) {
    swigCPtr = cPtr;
    swigCMemOwn = cMemoryOwn;
    this.deleter = deleter;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCMemOwn) deleter.accept(swigCPtr);
    swigCMemOwn = false;
    swigCPtr = 0;
  }
}
