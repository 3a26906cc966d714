// Stand-in for YoKeyword's IndexableRecyclerView 1.3 (me.yokeyword.indexablerv.IndexableEntity): an entry of an
// indexed list gives the text it is indexed by and takes the index and pinyin worked out from it.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
