/*
 * Wraps a native entity array address; delete_EntityArray frees it if owned.
 */
package org.lorsavia.tagger.swig;

public class EntityArray extends SwigHandle {
  public EntityArray(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn, TaggerSwigJNI::delete_EntityArray);
  }
}
