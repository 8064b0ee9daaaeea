/*
 * JUnit 4 tests for RealTree and RealTreeNode. They cover building a tree from a flat depth-first
 * list with levels, dropping items outside the first item's subtree, empty and null input, lookup
 * by code, node accessors, building by hand, and finding a child's index. Most tests build input
 * through the tree helper, which pairs codes with levels. Item returns null for id and parent id,
 * so each expected shape follows only from list order and levels.
 */
package cn.mr.common.util.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class RealTreeTest {
    /** 测试用的树结点对象 */
    static class Item implements ITreeNode {
        private final String _code;
        private final Integer _level;

        Item(String code, Integer level) {
            _code = code;
            _level = level;
        }

        public Long getId() { return null; }

        public Integer getLevel() { return _level; }

        public Long getParentId() { return null; }

        public String getCode() { return _code; }
    }

    /**
     * Arguments alternate a String code and an Integer level; an odd count fails on the last
     * codeLevel[i + 1], and a wrong type throws ClassCastException.
     */
    private static RealTree<Item> tree(Object... codeLevel) {
        List<Item> items = new ArrayList<>();
        for (int i = 0; i < codeLevel.length; i += 2)
            items.add(new Item((String) codeLevel[i], (Integer) codeLevel[i + 1]));
        return new RealTree<>(items);
    }

    @Test
    public void buildsTreeFromDepthFirstList() {
        // a (1) is the root, b (2) its child, c (3) goes under b, and d (2) steps back up to
        // become a's second child.
        RealTreeNode<Item> root = tree("a", 1, "b", 2, "c", 3, "d", 2).getRoot();
        assertEquals("a", root.getCode());
        assertNull(root.getParent());
        assertEquals(2, root.getChildCount());
        RealTreeNode<Item> b = root.getChildAt(0);
        RealTreeNode<Item> d = root.getChildAt(1);
        assertEquals("b", b.getCode());
        assertEquals("d", d.getCode());
        assertSame(root, b.getParent());
        assertSame(root, d.getParent());
        assertEquals(1, b.getChildCount());
        assertEquals("c", b.getChildAt(0).getCode());
        assertSame(b, b.getChildAt(0).getParent());
        assertTrue(d.isLeaf());
    }

    @Test
    public void leavesOutItemsAfterTheRootSubtree() {
        // The first item a is root even at level 2; c (2) is back at root level and ends the
        // subtree, so d and e are left out although e is deeper.
        RealTreeNode<Item> root = tree("a", 2, "b", 3, "c", 2, "d", 1, "e", 3).getRoot();
        assertEquals(1, root.getChildCount());
        assertEquals("b", root.getChildAt(0).getCode());
        assertTrue(root.getChildAt(0).isLeaf());
    }

    @Test
    public void emptyOrNullListGivesNullRoot() {
        // A null list behaves like an empty one, and lookup then gives null rather than throwing.
        assertNull(new RealTree<Item>(new ArrayList<Item>()).getRoot());
        assertNull(new RealTree<Item>(null).getRoot());
        assertNull(new RealTree<Item>(null).getNodeByCode("a"));
    }

    @Test
    public void findsNodeByCode() {
        RealTree<Item> tree = tree("a", 1, "b", 2, "c", 3, "d", 2);
        assertSame(tree.getRoot().getChildAt(0).getChildAt(0), tree.getNodeByCode("c"));
    }

    @Test
    public void lookupReturnsFirstMatchDepthFirstOrNull() {
        // The x at level 3 under b comes first depth-first, so it wins over the level-2 x.
        RealTree<Item> tree = tree("a", 1, "b", 2, "x", 3, "x", 2);
        assertEquals(3, tree.getNodeByCode("x").getLevel());
        assertNull(tree.getNodeByCode("z"));
    }

    @Test
    public void walksANode() {
        RealTreeNode<Item> b = tree("a", 1, "b", 2, "c", 3, "d", 2).getRoot().getChildAt(0);
        assertEquals("b", b.toString());
        assertEquals(2, b.getLevel());
        assertEquals("b", b.getItem().getCode());
        assertFalse(b.isLeaf());
        // Both accessors must return the same list instance.
        assertSame(b.getChildren(), b.children());
        assertEquals("c", b.children().get(0).getCode());
    }

    @Test
    public void buildsTreeByHand() {
        RealTreeNode<Item> a = new RealTreeNode<>(new Item("a", 1));
        RealTreeNode<Item> b = new RealTreeNode<>(new Item("b", 2));
        RealTreeNode<Item> c = new RealTreeNode<>(new Item("c", 2));
        a.addChild(b);
        assertSame(a, b.getParent());
        // Unlike addChild, setChildren leaves c's parent null until setParent is called.
        a.setChildren(new ArrayList<>(Arrays.asList(b, c)));
        assertNull(c.getParent());
        c.setParent(a);
        // Swapping the item changes c's code to e, and lookup reads the code from the current
        // item.
        c.setItem(new Item("e", 2));
        // A tree built from null starts empty until setRoot attaches the hand-built nodes.
        RealTree<Item> tree = new RealTree<>(null);
        tree.setRoot(a);
        assertSame(c, tree.getNodeByCode("e"));
        assertSame(a, tree.getNodeByCode("e").getParent());
    }

    @Test
    public void getIndexGivesTheChildPositionOfAnItem() {
        RealTreeNode<Item> root = tree("a", 1, "b", 2, "c", 2, "d", 2).getRoot();
        // b, c and d are all level-2 siblings, so c sits at index 1.
        assertEquals(1, root.getIndex(root.getChildAt(1).getItem()));
        // The root's own item is not among its children, giving -1.
        assertEquals(-1, root.getIndex(root.getItem()));
    }
}
