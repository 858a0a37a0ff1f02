// Part of the host's stand-in under Robolectric (stubs/host): no device or emulator runs the app here.
package host.tours;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsalio.balancebenefits.R;

import host.AppHost;

/** Review my benefits, then the first plan's details. */
public class BenefitsTour implements Tour {

    @Override
    public void run(Activity menu) {
        RecyclerView grid = menu.findViewById(R.id.menu_recycler_view);
        grid.scrollToPosition(0);
        AppHost.waitFor(() -> AppHost.findText(grid, "Review My Benefits") != null, 10_000);
        AppHost.clickText(menu.getWindow().getDecorView(), "Review My Benefits");
        Activity review = AppHost.follow(10_000);
        AppHost.waitFor(() -> {
            AdapterView<?> grid2 = review.findViewById(R.id.benefits_gridview);
            return grid2 != null && grid2.getChildCount() > 0;
        }, 10_000);
        AdapterView<?> benefits = review.findViewById(R.id.benefits_gridview);
        AppHost.show(review, "benefits-review");

        View cell = benefits.getChildAt(0);
        benefits.performItemClick(cell, 0, benefits.getItemIdAtPosition(0));
        Activity details = AppHost.follow(10_000);
        ExpandableListView sections = details.findViewById(R.id.expandable_list_view);
        AppHost.waitFor(() -> AppHost.findText(sections, "Support") != null, 10_000);
        // The support section holds the plan's numbers and vendors.
        View support = AppHost.findText(sections, "Support");
        while (support.getParent() != sections) support = (View) support.getParent();
        sections.expandGroup(ExpandableListView.getPackedPositionGroup(
                sections.getExpandableListPosition(sections.getPositionForView(support))));
        AppHost.show(details, "benefits-details");
    }
}
