// Replacement for the in-house widget module's fastscroller.SectionTitleProvider (not served):
// what an adapter gives a FastScroller as the title of a row's section.
package com.example.user.customwidgets.fastscroller;

/**
 * Adapter side of the fast scroller: the section title (e.g. an initial) of the row at position.
 */
public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
