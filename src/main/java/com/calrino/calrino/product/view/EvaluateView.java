/*
 * Receives evaluation pages from EvaluatePresenter through dealEvaluate, called on the main
 * thread.
 */
package com.calrino.calrino.product.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Evaluate;

public interface EvaluateView extends LoadView {
    /**
     * 评价列表
     */
    void dealEvaluate(Evaluate evaluate);
}
