/*
 * A routed topic list widget whose behaviour all comes from its Hilt-generated base.
 */
package com.dorriza.pcba.content.ui.fragment.topic

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/content/topic-list-widget")
class TopicListFragment : Hilt_TopicListFragment()
