/*
 * Builds a small department tree from a list ordered depth-first with levels, prints it indented
 * by depth, then looks up the department whose code is the single command-line argument. It
 * reports that department's level, and its parent and position when it has one. RealTreeTest
 * builds correct trees from items whose id and parent id are null, so the order and levels of this
 * list shape the tree, not the ids.
 */
import cn.mr.common.util.tree.ITreeNode;
import cn.mr.common.util.tree.RealTree;
import cn.mr.common.util.tree.RealTreeNode;

import java.util.Arrays;
import java.util.List;

/**
 * 示例：由深度优先的部门列表构建树，打印树，再根据代码查找结点
 * <p/>
 * Run after the build: java -cp target/classes example/TreeExample.java CODE
 */
public class TreeExample {
    /**
     * 调用方自己的树结点对象
     */
    static class Dept implements ITreeNode {
        private final Long _id;
        private final Long _parentId;
        /**
         * Level counts from 1 at the root, and each child is one deeper than its parent.
         */
        private final Integer _level;
        private final String _code;

        Dept(Long id, Long parentId, Integer level, String code) {
            _id = id;
            _parentId = parentId;
            _level = level;
            _code = code;
        }

        public Long getId() {
            return _id;
        }

        public Integer getLevel() {
            return _level;
        }

        public Long getParentId() {
            return _parentId;
        }

        public String getCode() {
            return _code;
        }
    }

    public static void main(String[] args) {
        // Any argument count other than one prints usage and exits with status 2 before a tree is
        // built.
        if (args.length != 1) {
            System.err.println("usage: java -cp target/classes example/TreeExample.java CODE");
            System.exit(2);
        }
        // RD-WEB and RD-APP (level 3) follow RD (level 2) and come before SALES steps back to
        // level 2, so they become RD's children.
        List<Dept> depts = Arrays.asList(
                new Dept(1L, null, 1, "HQ"),
                new Dept(2L, 1L, 2, "RD"),
                new Dept(3L, 2L, 3, "RD-WEB"),
                new Dept(4L, 2L, 3, "RD-APP"),
                new Dept(5L, 1L, 2, "SALES"),
                new Dept(6L, 5L, 3, "SALES-EU"));
        RealTree<Dept> tree = new RealTree<>(depts);
        // Depth 0 leaves the root unindented.
        print(tree.getRoot(), 0);

        // The tests expect the first match in depth-first order, or null for an unknown code.
        RealTreeNode<Dept> node = tree.getNodeByCode(args[0]);
        if (node == null) {
            System.out.println("no node has code " + args[0]);
        } else if (node.getParent() == null) {
            System.out.println(node + ": level " + node.getLevel() + ", the root");
        } else {
            RealTreeNode<Dept> parent = node.getParent();
            // getIndex takes the item, not the node; for RD-APP this prints position 1 of 2.
            System.out.println(node + ": level " + node.getLevel() + ", parent " + parent
                    + ", position " + parent.getIndex(node.getItem()) + " of " + parent.getChildCount());
        }
    }

    /**
     * Recurses through children in list order with two spaces per depth, so SALES-EU gets four
     * spaces.
     */
    private static void print(RealTreeNode<Dept> node, int depth) {
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < depth; i++)
            indent.append("  ");
        System.out.println(indent + node.getCode());
        for (RealTreeNode<Dept> child : node.children())
            print(child, depth + 1);
    }
}
