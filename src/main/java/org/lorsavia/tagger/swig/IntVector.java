/*
 * Handle to a native int vector, freed via delete_IntVector if owned.
 */
package org.lorsavia.tagger.swig;

public class IntVector extends SwigHandle {
  public IntVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_IntVector);
  }
}
