package cn.mr.common.util.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 树结点对象
 *
 * @param <T> 必须实现 ITreeNode的对象
 */
public class RealTreeNode<T extends ITreeNode> {
    /**
     * 子结点对象列表
     */
    private List<RealTreeNode<T>> _children = new ArrayList<>();

    /**
     * 设置 子结点对象列表
     *
     * @param value 子结点对象列表
     */
    public void setChildren(List<RealTreeNode<T>> value) {
        // Unlike addChild, this does not set the parent of the given nodes.
        _children = value;
    }

    /**
     * 获取 子结点对象列表
     *
     * @return 子结点对象列表
     */
    public List<RealTreeNode<T>> getChildren() {
        // This is the live list, so changes to it change this node's children.
        return _children;
    }

    /**
     * 父结点对象
     */
    private RealTreeNode<T> _parent;

    public void setParent(RealTreeNode<T> value) {
        _parent = value;
    }

    /**
     * 实现ITreeNode的对象
     */
    private T _item;

    /**
     * 构造函数
     *
     * @param item 实现ITreeNode的对象
     */
    public RealTreeNode(T item) {
        _item = item;
    }

    public RealTreeNode<T> getChildAt(int childIndex) {
        return this._children.get(childIndex);
    }

    public int getChildCount() {
        return this._children.size();
    }

    public RealTreeNode<T> getParent() {
        return this._parent;
    }

    public int getIndex(T node) {
        // The list holds RealTreeNode, so each child's item is compared with node.
        for (int i = 0; i < _children.size(); i++)
            if (Objects.equals(node, _children.get(i)._item))
                return i;
        return -1;
    }

    public boolean isLeaf() {
        return this._children.isEmpty();
    }

    public List<RealTreeNode<T>> children() {
        return _children;
    }

    public T getItem() {
        return _item;
    }

    public void setItem(T value) {
        _item = value;
    }

    /**
     * 获取结点代码
     *
     * @return 结点代码
     */
    public String getCode() {
        return _item.getCode();
    }

    /**
     * 获取结点级别
     *
     * @return 结点级别
     */
    public int getLevel() {
        // The item's level is unboxed here, so a null level throws.
        return _item.getLevel();
    }

    /**
     * 添加子结点
     *
     * @param node 子结点
     */
    public void addChild(RealTreeNode<T> node) {
        // The node is not removed from an earlier parent's child list, so adding it twice lists it
        // twice.
        node._parent = this;
        _children.add(node);
    }

    /**
     * 获取结点字符串表示
     *
     * @return 结点字符串表示
     */
    @Override
    public String toString() {
        return getCode();
    }
}
