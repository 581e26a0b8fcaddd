/*
 * Handle to a native tagger; owned ones are freed by delete_Tagger.
 */
package org.lorsavia.tagger.swig;

public class Tagger extends SwigHandle {
  public Tagger(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_Tagger);
  }
}
