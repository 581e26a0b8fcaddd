/*
 * Typed wrapper over a native match, released with delete_Match when owned.
 */
package org.lorsavia.tagger.swig;

public class Match extends SwigHandle {
  public Match(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_Match);
  }
}
