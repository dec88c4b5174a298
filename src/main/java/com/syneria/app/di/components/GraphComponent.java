package com.syneria.app.di.components;

import com.syneria.app.activities.graph.GraphActivity;

/**
 * Built on GraphModule, one per graph screen.
 */
public interface GraphComponent {
	void inject(GraphActivity graphActivity);
}
