// Stand-in for expandable-layout's ExpandableLayout (com.github.aakira:expandable-layout), which no registry serves.
package com.github.aakira.expandablelayout;

public interface ExpandableLayout {
    void expand();
}
