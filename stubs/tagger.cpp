// Stand-in for the native tagger library, written from the declarations in TaggerSwigJNI.java.
#include <jni.h>
#include <algorithm>
#include <codecvt>
#include <fstream>
#include <locale>
#include <map>
#include <sstream>
#include <vector>
using namespace std;

struct Identifier { string str; long serial = 0; };
struct Entity { int type = 0; Identifier id; };
struct Match { int start = 0, stop = 0; string term; vector<Entity> entities; };
using IntVector = vector<int>;
using MatchVector = vector<Match>;
using EntityVector = vector<Entity>;
using OrganismMap = map<long, int>;
struct GetMatchesParams {
  IntVector entity_types;
  bool auto_detect{}, allow_overlap{}, find_acronyms{}, protect_tags{}, tokenize_characters{};
  int max_tokens = 5;
};
struct Tagger {
  bool serials_only;
  OrganismMap organisms;
  map<string, EntityVector> names;
  map<pair<string, string>, bool> blocks;  // (document, "" for every one; name) -> blocked
};

// JNI functions: N is the Java name, '_' written "_1"; M's are members of T, s.
#define J(R, N, ...) extern "C" JNIEXPORT R JNICALL Java_org_lorsavia_tagger_swig_TaggerSwigJNI_##N(JNIEnv *env, jclass, ##__VA_ARGS__)
#define P(...) __VA_ARGS__
#define M(R, T, N, A, ...) J(R, T##_1##N, jlong p, jobject P A) { T &s = *(T *)p; __VA_ARGS__ }
#define GET(R, T, N, E) M(R, T, N, (), return E;)
#define DEL(T) J(void, delete_1##T, jlong p) { delete (T *)p; }
#define NEW(T) J(jlong, new_1##T) { return (jlong) new T(); } DEL(T)
#define FIELD(T, N, F, JT) M(void, T, N##_1set, (, JT v), s.F = v;) GET(JT, T, N##_1get, s.F)
#define FLAG(N, F) FIELD(GetMatchesParams, N, F, jboolean)

bool fails(JNIEnv *env, bool bad, const char *type, const string &message) {
  if (bad) env->ThrowNew(env->FindClass(type), message.c_str());
  return bad;
}

using Utf8 = wstring_convert<codecvt_utf8_utf16<char16_t>, char16_t>;
u16string u16(JNIEnv *env, jstring s) {
  u16string r(s ? env->GetStringLength(s) : 0, 0);
  if (s) env->GetStringRegion(s, 0, r.size(), (jchar *)r.data());
  return r;
}
string str(JNIEnv *env, jstring s) { return Utf8().to_bytes(u16(env, s)); }
jstring jstr(JNIEnv *env, const string &s) {
  u16string u = Utf8().from_bytes(s);
  return env->NewString((jchar *)u.data(), u.size());
}
long num(const string &s) { return atol(s.c_str()); }

// The tab-separated fields of each line of a file.
vector<vector<string>> rows(JNIEnv *env, jstring file) {
  vector<vector<string>> r;
  string path = str(env, file);
  ifstream in(path);
  fails(env, !in, "java/lang/IllegalArgumentException", "cannot read " + path);
  for (string line, field; getline(in, line);) {
    r.emplace_back();
    for (stringstream fields(line); getline(fields, field, '\t');) r.back().push_back(field);
  }
  return r;
}
template <class T, class L> jlong loaded(JNIEnv *env, T *s, jstring file, L load) {
  load(env, *s, file);
  if (!env->ExceptionCheck()) return (jlong)s;
  delete s;
  return 0;
}

template <class V> bool outside(JNIEnv *env, V &v, jint i) {
  return fails(env, i < 0 || (size_t)i >= v.size(), "java/lang/IndexOutOfBoundsException", to_string(i));
}
#define VECTOR(V, R, A, IN, OUT) \
  J(jlong, new_1##V##_1_1SWIG_10) { return (jlong) new V(); } \
  J(jlong, new_1##V##_1_1SWIG_11, jlong n) { return (jlong) new V(n); } \
  DEL(V) \
  GET(jlong, V, size, s.size()) \
  GET(jlong, V, capacity, s.capacity()) \
  M(void, V, reserve, (, jlong n), s.reserve(n);) \
  GET(jboolean, V, isEmpty, s.empty()) \
  M(void, V, clear, (), s.clear();) \
  M(void, V, add, (, P A), s.push_back(IN);) \
  M(R, V, get, (, jint i), return outside(env, s, i) ? 0 : OUT(s[i]);) \
  M(void, V, set, (, jint i, P A), if (!outside(env, s, i)) s[i] = IN;)
VECTOR(IntVector, jint, (jint v), v, )
VECTOR(MatchVector, jlong, (jlong v, jobject), *(Match *)v, (jlong)&)
VECTOR(EntityVector, jlong, (jlong v, jobject), *(Entity *)v, (jlong)&)

bool missing(JNIEnv *env, OrganismMap &m, jlong key) {
  return fails(env, !m.count(key), "java/util/NoSuchElementException", to_string(key));
}
J(jlong, new_1OrganismMap_1_1SWIG_10) { return (jlong) new OrganismMap(); }
J(jlong, new_1OrganismMap_1_1SWIG_11, jlong p, jobject) { return (jlong) new OrganismMap(*(OrganismMap *)p); }
DEL(OrganismMap)
GET(jlong, OrganismMap, size, s.size())
GET(jboolean, OrganismMap, empty, s.empty())
M(void, OrganismMap, clear, (), s.clear();)
M(jint, OrganismMap, get, (, jlong k), return missing(env, s, k) ? 0 : s[k];)
M(void, OrganismMap, set, (, jlong k, jint v), s[k] = v;)
M(void, OrganismMap, del, (, jlong k), if (!missing(env, s, k)) s.erase(k);)
M(jboolean, OrganismMap, has_1key, (, jlong k), return s.count(k);)

NEW(Identifier)
GET(jstring, Identifier, string_1get, jstr(env, s.str))
GET(jlong, Identifier, serial_1get, s.serial)
NEW(Entity)
GET(jint, Entity, type_1get, s.type)
GET(jlong, Entity, id_1get, (jlong)&s.id)
NEW(Match)
GET(jint, Match, start_1get, s.start)
GET(jint, Match, stop_1get, s.stop)
GET(jint, Match, size_1get, s.entities.size())
GET(jstring, Match, term_1get, jstr(env, s.term))
GET(jlong, Match, entities_1get, (jlong)s.entities.data())

J(jlong, new_1EntityArray, jint n) { return (jlong) new Entity[n]; }
J(void, delete_1EntityArray, jlong p) { delete[] (Entity *)p; }
J(jlong, EntityArray_1getitem, jlong p, jobject, jint i) { return (jlong) new Entity(((Entity *)p)[i]); }
J(void, EntityArray_1setitem, jlong p, jobject, jint i, jlong e, jobject) { ((Entity *)p)[i] = *(Entity *)e; }
J(jlong, EntityArray_1cast, jlong p, jobject) { return p; }
J(jlong, EntityArray_1frompointer, jlong p, jobject) { return p; }

void load_entity_types(JNIEnv *env, GetMatchesParams &s, jstring file) {
  for (auto &f : rows(env, file)) if (!f.empty()) s.entity_types.push_back(num(f[0]));
}
J(jlong, new_1GetMatchesParams_1_1SWIG_10) { return (jlong) new GetMatchesParams(); }
J(jlong, new_1GetMatchesParams_1_1SWIG_11, jstring file) { return loaded(env, new GetMatchesParams(), file, load_entity_types); }
DEL(GetMatchesParams)
M(void, GetMatchesParams, entity_1types_1set, (, jlong v, jobject), s.entity_types = *(IntVector *)v;)
GET(jlong, GetMatchesParams, entity_1types_1get, (jlong)&s.entity_types)
FLAG(auto_1detect, auto_detect)
FLAG(allow_1overlap, allow_overlap)
FLAG(find_1acronyms, find_acronyms)
FLAG(protect_1tags, protect_tags)
FLAG(tokenize_1characters, tokenize_characters)
FIELD(GetMatchesParams, max_1tokens, max_tokens, jint)
M(void, GetMatchesParams, add_1entity_1type, (, jint t), s.entity_types.push_back(t);)
M(void, GetMatchesParams, load_1entity_1types, (, jstring file), load_entity_types(env, s, file);)

void add(EntityVector &v, const Entity &e) {
  auto same = [&](const Entity &x) { return x.type == e.type && x.id.str == e.id.str && x.id.serial == e.id.serial; };
  if (none_of(v.begin(), v.end(), same)) v.push_back(e);
}
EntityVector lookup(Tagger &s, const string &name) {
  auto i = s.names.find(name);
  return i == s.names.end() ? EntityVector() : i->second;
}
bool blocked(Tagger &s, const string &document, const string &name) {
  auto d = s.blocks.find({document, name}), g = s.blocks.find({"", name});
  return d != s.blocks.end() ? d->second : g != s.blocks.end() && g->second;
}
void load_global(JNIEnv *env, Tagger &s, jstring file) {
  for (auto &f : rows(env, file)) if (f.size() > 1) s.blocks[{"", f[0]}] = f[1] == "t";
}

J(jlong, new_1Tagger_1_1SWIG_10, jboolean serials_only, jstring file) { return loaded(env, new Tagger{(bool)serials_only}, file, load_global); }
J(jlong, new_1Tagger_1_1SWIG_11, jboolean serials_only) { return (jlong) new Tagger{(bool)serials_only}; }
DEL(Tagger)
FIELD(Tagger, serials_1only, serials_only, jboolean)
M(void, Tagger, organisms_1set, (, jlong m, jobject), s.organisms = *(OrganismMap *)m;)
GET(jlong, Tagger, organisms_1get, (jlong)&s.organisms)
M(void, Tagger, add_1name_1_1SWIG_10, (, jstring name, jint type, jstring id), add(s.names[str(env, name)], {type, {str(env, id)}});)
M(void, Tagger, add_1name_1_1SWIG_11, (, jstring name, jint type, jint serial), add(s.names[str(env, name)], {type, {"", serial}});)
M(void, Tagger, load_1names_1_1SWIG_10, (, jstring entities, jstring names),
  map<long, Entity> by_serial;
  for (auto &f : rows(env, entities)) if (f.size() > 2) by_serial[num(f[0])] = {(int)num(f[1]), {s.serials_only ? "" : f[2], num(f[0])}};
  if (env->ExceptionCheck()) return;
  for (auto &f : rows(env, names)) if (f.size() > 1 && by_serial.count(num(f[0]))) add(s.names[f[1]], by_serial[num(f[0])]);)
M(void, Tagger, load_1names_1_1SWIG_11, (, jint type, jstring names),
  for (auto &f : rows(env, names)) if (f.size() > 1) add(s.names[f[1]], {type, {"", num(f[0])}});)
M(jboolean, Tagger, check_1name, (, jstring name, jint type, jstring id),
  string i = str(env, id);
  for (auto &e : lookup(s, str(env, name))) if (e.type == type && (e.id.str.empty() ? to_string(e.id.serial) : e.id.str) == i) return true;
  return false;)
M(jlong, Tagger, resolve_1name, (, jstring name), return (jlong) new EntityVector(lookup(s, str(env, name)));)
M(void, Tagger, allow_1block_1name, (, jstring name, jstring document, jboolean block),
  s.blocks[{str(env, document), str(env, name)}] = block;)
M(jboolean, Tagger, is_1blocked, (, jstring document, jstring name), return blocked(s, str(env, document), str(env, name));)
M(void, Tagger, load_1global, (, jstring file), load_global(env, s, file);)
M(void, Tagger, load_1local, (, jstring file),
  for (auto &f : rows(env, file)) if (f.size() > 2) s.blocks[{f[1], f[0]}] = f[2] == "t";)

// A letter or digit, as Java counts them.
bool word(JNIEnv *env, char16_t c) {
  static jclass k = (jclass)env->NewGlobalRef(env->FindClass("java/lang/Character"));
  static jmethodID letter_or_digit = env->GetStaticMethodID(k, "isLetterOrDigit", "(C)Z");
  return c < 128 ? isalnum(c) : env->CallStaticBooleanMethod(k, letter_or_digit, (jchar)c);
}

J(jlong, Tagger_1get_1matches, jlong p, jobject, jstring text, jstring document_id, jlong q, jobject) {
  Tagger &s = *(Tagger *)p;
  GetMatchesParams &o = *(GetMatchesParams *)q;
  u16string doc = u16(env, text);
  string id = str(env, document_id);
  vector<pair<size_t, size_t>> tokens;  // each token's first character and the one after its last
  for (size_t i = 0, j; i < doc.size(); i = max(j, i + 1)) {
    if (o.protect_tags && doc[i] == '<') {
      j = doc.find('>', i);
      continue;
    }
    for (j = i; j < doc.size() && word(env, doc[j]) && (j == i || !o.tokenize_characters);) j++;
    if (j > i) tokens.push_back({i, j});
  }
  auto term = [&](size_t k, size_t e) { return Utf8().to_bytes(doc.substr(tokens[k].first, tokens[e].second - tokens[k].first)); };
  IntVector types = o.entity_types;
  bool every_type = true;  // while organisms are detected
  map<string, EntityVector> acronyms;
  // What tokens k to e stand for, of the types asked for, unless blocked.
  auto found = [&](size_t k, size_t e) {
    string t = term(k, e);
    EntityVector all = lookup(s, t), r;
    for (auto &x : acronyms[t]) add(all, x);
    if (!blocked(s, id, t))
      for (auto &x : all) if (every_type || count(types.begin(), types.end(), x.type)) r.push_back(x);
    return r;
  };
  size_t n = tokens.size(), longest = max(o.max_tokens, 0);
  if (o.auto_detect)
    for (size_t k = 0; k < n; k++)
      for (size_t e = k; e < min(n, k + longest); e++)
        for (auto &x : found(k, e)) if (s.organisms.count(x.id.serial)) types.push_back(s.organisms[x.id.serial]);
  every_type = o.entity_types.empty();
  auto matches = new MatchVector();
  for (size_t k = 0; k < n; k++)
    for (size_t e = min(n, k + longest); e-- > k;) {
      EntityVector es = found(k, e);
      if (es.empty()) continue;
      matches->push_back({(int)tokens[k].first, (int)tokens[e].second - 1, term(k, e), es});
      size_t end = tokens[e].second;
      if (o.find_acronyms && e + 1 < n && tokens[e + 1].first == end + 2 && !doc.compare(end, 2, u" (") && doc[tokens[e + 1].second] == ')')
        acronyms[term(e + 1, e + 1)] = es;
      if (!o.allow_overlap) {
        k = e;
        break;
      }
    }
  return (jlong)matches;
}

J(void, quit) { _Exit(0); }
