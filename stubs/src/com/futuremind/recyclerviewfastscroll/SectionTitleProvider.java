// Stands in for com.futuremind.recyclerfastscroll:fastscroll (not served by Maven Central): the adapter
// side of the fast scroller, the label of the row at a position.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
