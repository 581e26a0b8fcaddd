/*
 * Declares the native entry points behind the tagger's Java wrapper types: GetMatchesParams,
 * Tagger, IntVector, MatchVector, EntityVector, OrganismMap, Identifier, Entity, Match and
 * EntityArray. Every method is static and native, and native objects are represented only by their
 * addresses held in Java longs. Proxy classes pass an object's address as the first argument, with
 * the proxy itself alongside, and wrap any returned long address in a new proxy. Constructors
 * named new_ return a fresh address, and the matching delete_ call releases it.
 */
package org.lorsavia.tagger.swig;

/**
 * Holds no state of its own, so the native library must be loaded before any method here is
 * called, or each call fails with an UnsatisfiedLinkError.
 */
public class TaggerSwigJNI {
  /**
   * Field accessors come in set and get pairs named after the native type and field. The object's
   * address is passed together with its Java proxy, so the proxy stays referenced while native
   * code works on that address.
   */
  public final static native void GetMatchesParams_entity_types_set(long jarg1, GetMatchesParams jarg1_, long jarg2, IntVector jarg2_);
  /**
   * Returns a bare address instead of an object, and the caller must wrap it as an IntVector proxy
   * before using it.
   */
  public final static native long GetMatchesParams_entity_types_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_auto_detect_set(long jarg1, GetMatchesParams jarg1_, boolean jarg2);
  public final static native boolean GetMatchesParams_auto_detect_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_allow_overlap_set(long jarg1, GetMatchesParams jarg1_, boolean jarg2);
  public final static native boolean GetMatchesParams_allow_overlap_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_find_acronyms_set(long jarg1, GetMatchesParams jarg1_, boolean jarg2);
  public final static native boolean GetMatchesParams_find_acronyms_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_protect_tags_set(long jarg1, GetMatchesParams jarg1_, boolean jarg2);
  public final static native boolean GetMatchesParams_protect_tags_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_tokenize_characters_set(long jarg1, GetMatchesParams jarg1_, boolean jarg2);
  public final static native boolean GetMatchesParams_tokenize_characters_get(long jarg1, GetMatchesParams jarg1_);
  public final static native void GetMatchesParams_max_tokens_set(long jarg1, GetMatchesParams jarg1_, int jarg2);
  public final static native int GetMatchesParams_max_tokens_get(long jarg1, GetMatchesParams jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes number the overloaded forms of one native constructor or
   * method, here a no-argument form and a form that takes a string.
   */
  public final static native long new_GetMatchesParams__SWIG_0();
  public final static native long new_GetMatchesParams__SWIG_1(String jarg1);
  public final static native void GetMatchesParams_add_entity_type(long jarg1, GetMatchesParams jarg1_, int jarg2);
  public final static native void GetMatchesParams_load_entity_types(long jarg1, GetMatchesParams jarg1_, String jarg2);
  /**
   * Releases the native object at the given address, and that address must not be passed to any
   * other method afterwards.
   */
  public final static native void delete_GetMatchesParams(long jarg1);
  public final static native void Tagger_serials_only_set(long jarg1, Tagger jarg1_, boolean jarg2);
  public final static native boolean Tagger_serials_only_get(long jarg1, Tagger jarg1_);
  public final static native void Tagger_organisms_set(long jarg1, Tagger jarg1_, long jarg2, OrganismMap jarg2_);
  public final static native long Tagger_organisms_get(long jarg1, Tagger jarg1_);
  /**
   * The two Tagger constructors differ only in the extra string argument. The boolean comes first
   * in both forms.
   */
  public final static native long new_Tagger__SWIG_0(boolean jarg1, String jarg2);
  public final static native long new_Tagger__SWIG_1(boolean jarg1);
  public final static native void delete_Tagger(long jarg1);
  /**
   * The two add_name overloads take the same leading arguments and differ only in the last one, a
   * string in the first form and an int in the second.
   */
  public final static native void Tagger_add_name__SWIG_0(long jarg1, Tagger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native void Tagger_add_name__SWIG_1(long jarg1, Tagger jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void Tagger_allow_block_name(long jarg1, Tagger jarg1_, String jarg2, String jarg3, boolean jarg4);
  public final static native boolean Tagger_check_name(long jarg1, Tagger jarg1_, String jarg2, int jarg3, String jarg4);
  public final static native boolean Tagger_is_blocked(long jarg1, Tagger jarg1_, String jarg2, String jarg3);
  /**
   * Returns a native address rather than a Java value, and the caller must wrap it to read the
   * result.
   */
  public final static native long Tagger_resolve_name(long jarg1, Tagger jarg1_, String jarg2);
  public final static native void Tagger_load_global(long jarg1, Tagger jarg1_, String jarg2);
  public final static native void Tagger_load_local(long jarg1, Tagger jarg1_, String jarg2);
  public final static native void Tagger_load_names__SWIG_0(long jarg1, Tagger jarg1_, String jarg2, String jarg3);
  public final static native void Tagger_load_names__SWIG_1(long jarg1, Tagger jarg1_, int jarg2, String jarg3);
  /**
   * Takes the text arguments and the address of a GetMatchesParams object, so the params proxy
   * must still be alive and not deleted when this is called. The result comes back as a native
   * address.
   */
  public final static native long Tagger_get_matches(long jarg1, Tagger jarg1_, String jarg2, String jarg3, long jarg4, GetMatchesParams jarg4_);
  public final static native void quit();
  /**
   * The three vector bindings share one shape. size and capacity return longs so that a native
   * unsigned size fits, while get and set take int indexes, which limits Java callers to positions
   * up to Integer.MAX_VALUE.
   */
  public final static native long new_IntVector__SWIG_0();
  /**
   * Takes a count as a long, the same width as size and reserve.
   */
  public final static native long new_IntVector__SWIG_1(long jarg1);
  public final static native long IntVector_size(long jarg1, IntVector jarg1_);
  public final static native long IntVector_capacity(long jarg1, IntVector jarg1_);
  public final static native void IntVector_reserve(long jarg1, IntVector jarg1_, long jarg2);
  public final static native boolean IntVector_isEmpty(long jarg1, IntVector jarg1_);
  public final static native void IntVector_clear(long jarg1, IntVector jarg1_);
  public final static native void IntVector_add(long jarg1, IntVector jarg1_, int jarg2);
  public final static native int IntVector_get(long jarg1, IntVector jarg1_, int jarg2);
  public final static native void IntVector_set(long jarg1, IntVector jarg1_, int jarg2, int jarg3);
  public final static native void delete_IntVector(long jarg1);
  public final static native long new_MatchVector__SWIG_0();
  public final static native long new_MatchVector__SWIG_1(long jarg1);
  public final static native long MatchVector_size(long jarg1, MatchVector jarg1_);
  public final static native long MatchVector_capacity(long jarg1, MatchVector jarg1_);
  public final static native void MatchVector_reserve(long jarg1, MatchVector jarg1_, long jarg2);
  public final static native boolean MatchVector_isEmpty(long jarg1, MatchVector jarg1_);
  public final static native void MatchVector_clear(long jarg1, MatchVector jarg1_);
  /**
   * Takes the element's address and its proxy, so the Match proxy must stay referenced until the
   * native call returns.
   */
  public final static native void MatchVector_add(long jarg1, MatchVector jarg1_, long jarg2, Match jarg2_);
  /**
   * Returns the address of the element at the given position, and that address becomes the Match
   * proxy seen by Java.
   */
  public final static native long MatchVector_get(long jarg1, MatchVector jarg1_, int jarg2);
  public final static native void MatchVector_set(long jarg1, MatchVector jarg1_, int jarg2, long jarg3, Match jarg3_);
  public final static native void delete_MatchVector(long jarg1);
  public final static native long new_EntityVector__SWIG_0();
  public final static native long new_EntityVector__SWIG_1(long jarg1);
  public final static native long EntityVector_size(long jarg1, EntityVector jarg1_);
  public final static native long EntityVector_capacity(long jarg1, EntityVector jarg1_);
  public final static native void EntityVector_reserve(long jarg1, EntityVector jarg1_, long jarg2);
  public final static native boolean EntityVector_isEmpty(long jarg1, EntityVector jarg1_);
  public final static native void EntityVector_clear(long jarg1, EntityVector jarg1_);
  public final static native void EntityVector_add(long jarg1, EntityVector jarg1_, long jarg2, Entity jarg2_);
  public final static native long EntityVector_get(long jarg1, EntityVector jarg1_, int jarg2);
  public final static native void EntityVector_set(long jarg1, EntityVector jarg1_, int jarg2, long jarg3, Entity jarg3_);
  public final static native void delete_EntityVector(long jarg1);
  /**
   * Keys are longs and values are ints. The second constructor takes another map's address and
   * proxy as its source.
   */
  public final static native long new_OrganismMap__SWIG_0();
  public final static native long new_OrganismMap__SWIG_1(long jarg1, OrganismMap jarg1_);
  public final static native long OrganismMap_size(long jarg1, OrganismMap jarg1_);
  public final static native boolean OrganismMap_empty(long jarg1, OrganismMap jarg1_);
  public final static native void OrganismMap_clear(long jarg1, OrganismMap jarg1_);
  /**
   * Reads the value stored under the given long key. has_key lets a caller check for the key
   * first, without relying on how native code handles a missing one.
   */
  public final static native int OrganismMap_get(long jarg1, OrganismMap jarg1_, long jarg2);
  public final static native void OrganismMap_set(long jarg1, OrganismMap jarg1_, long jarg2, int jarg3);
  public final static native void OrganismMap_del(long jarg1, OrganismMap jarg1_, long jarg2);
  public final static native boolean OrganismMap_has_key(long jarg1, OrganismMap jarg1_, long jarg2);
  public final static native void delete_OrganismMap(long jarg1);
  /**
   * Identifier, Entity and Match expose only getters here, so Java code can read their fields but
   * cannot set them through these bindings.
   */
  public final static native String Identifier_string_get(long jarg1, Identifier jarg1_);
  public final static native long Identifier_serial_get(long jarg1, Identifier jarg1_);
  public final static native long new_Identifier();
  public final static native void delete_Identifier(long jarg1);
  public final static native int Entity_type_get(long jarg1, Entity jarg1_);
  /**
   * Returns the address of the entity's id, which the caller wraps instead of receiving a plain
   * value.
   */
  public final static native long Entity_id_get(long jarg1, Entity jarg1_);
  public final static native long new_Entity();
  public final static native void delete_Entity(long jarg1);
  public final static native int Match_start_get(long jarg1, Match jarg1_);
  public final static native int Match_stop_get(long jarg1, Match jarg1_);
  public final static native int Match_size_get(long jarg1, Match jarg1_);
  public final static native String Match_term_get(long jarg1, Match jarg1_);
  public final static native long Match_entities_get(long jarg1, Match jarg1_);
  public final static native long new_Match();
  public final static native void delete_Match(long jarg1);
  /**
   * Creates a native array sized by the int count. getitem and setitem then address its elements
   * by int index.
   */
  public final static native long new_EntityArray(int jarg1);
  public final static native void delete_EntityArray(long jarg1);
  public final static native long EntityArray_getitem(long jarg1, EntityArray jarg1_, int jarg2);
  public final static native void EntityArray_setitem(long jarg1, EntityArray jarg1_, int jarg2, long jarg3, Entity jarg3_);
  /**
   * cast and frompointer convert between array and element addresses. cast takes an EntityArray
   * and returns an address, while frompointer takes an Entity address and returns an array
   * address.
   */
  public final static native long EntityArray_cast(long jarg1, EntityArray jarg1_);
  public final static native long EntityArray_frompointer(long jarg1, Entity jarg1_);
}
