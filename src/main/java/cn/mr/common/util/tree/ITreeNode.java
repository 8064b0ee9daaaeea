/*
 * Supplies the level and code that tree building and lookup read.
 */
package cn.mr.common.util.tree;

/**
 * 树结点接口
 * <p/>
 */
public interface ITreeNode {

    public Long getId();

    /**
     * A following item with a greater level nests beneath this one.
     */
    public Integer getLevel();

    public Long getParentId();

    String getCode();
}
