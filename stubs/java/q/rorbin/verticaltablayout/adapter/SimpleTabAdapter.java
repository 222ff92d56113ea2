// Stand-in for VerticalTabLayout's SimpleTabAdapter.
package q.rorbin.verticaltablayout.adapter;

public abstract class SimpleTabAdapter implements TabAdapter {
}
