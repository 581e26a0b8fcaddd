/*
 * Handle to a native entity vector, released by delete_EntityVector when owned.
 */
package org.lorsavia.tagger.swig;

public class EntityVector extends SwigHandle {
  public EntityVector(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_EntityVector);
  }
}
