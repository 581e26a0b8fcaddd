/*
 * Handle to a native match list; delete_MatchVector frees it if owned.
 */
package org.lorsavia.tagger.swig;

public class MatchVector extends SwigHandle {
  public MatchVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_MatchVector);
  }
}
