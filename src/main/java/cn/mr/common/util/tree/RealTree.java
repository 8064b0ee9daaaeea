package cn.mr.common.util.tree;

import java.util.List;

/**
 * 树结构类
 *
 *
 */
public class RealTree<T extends ITreeNode> {
    // 树结点对象列表
    private List<T> _nodes;

    // 当前索引
    private int _idx;

    // 树根结点
    private RealTreeNode<T> _root;

    /**
     * 获取树根结点
     * @return 树根结点
     */
    public RealTreeNode<T> getRoot() {
        return _root;
    }

    /**
     * 设置树根结点
     * @param value 树根结点
     */
    public void setRoot(RealTreeNode<T> value) {
        _root = value;
    }

    /**
     * 构造函数
     * @param nodes 树结点对象列表，如果结点列表参数不为空，默认nodes第一个元素为树根。
     */
    public RealTree(List<T> nodes) {
        _nodes = nodes;
        _idx = 0;
        // An empty or null list leaves the root null. Elements after the first node's subtree are
        // ignored.
        _root = createTreeNode();
    }

    /**
     * 构建树结构结点
     * @return 树结点 RealTreeNode<T>对象
     */
    private RealTreeNode<T> createTreeNode() //生成树
    {
        RealTreeNode<T> node = null;
        if (_nodes != null && !_nodes.isEmpty()) {
            node = new RealTreeNode<T>(_nodes.get(_idx));
            // Nodes must come in depth-first order. Each following element with a higher level
            // joins this subtree, and the first with an equal or lower level ends it. Levels
            // 1,2,3,2 give 1→(2→3, 2).
            while (_idx + 1 < _nodes.size() && _nodes.get(_idx+1).getLevel() > node.getLevel()) {
                // _idx is shared by all recursive calls, so it is advanced before the call to make
                // the child start at the next element.
                _idx++;
                node.addChild(createTreeNode());
            }
        }

        return node;
    }

    /**
     * 根据结点代码，获取结点对象
     * @param code 结点代码
     * @return 树结点 RealTreeNode<T>对象
     */
    public RealTreeNode<T> getNodeByCode(String code){
        return getNodeByCode(code, _root);
    }
    /**
     * 遍历树，根据结点代码 获取树结点对象
     * @param code 结点代码
     * @param node 开始遍历的树结点 RealTreeNode<T>
     * @return 树结点 RealTreeNode<T>对象
     */
    private RealTreeNode<T> getNodeByCode(String code, RealTreeNode<T> node){

        if (node!= null) {
            // The search is depth-first and returns the first match.
            if (node.getCode().equals(code))
                return node;
            else
            {
                RealTreeNode<T> curNode ;
                for (final RealTreeNode<T> i_node : node.children()) {
                    curNode = getNodeByCode(code, i_node);
                    if (curNode !=null)
                        return curNode;
                }
            }
        }
        return null;
    }
}
