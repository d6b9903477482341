/*
 * Two-argument lambda whose result is chosen by opcode: 0 and 1 pack pager or scrollbar state
 * through OooOO0o_2.OooOO0, 2 and 3 read a value field from the second argument, and any other
 * opcode adds one to the first.
 */
package app.functions;

import androidx.room.OooOO0o_2;

import app.info.ButtonTextColor;

import app.info.NetworkInfo;

import kotlin.jvm.functions.Function2;

import app.range.Ranges;

import app.scroll.ScrollAxis;

import app.scrollbar.ScrollbarModel;

import app.state.FloatHolder;

import app.compose.state.ValueHolder;

public final class PairLambda implements Function2 {
	public final int opcode;

	public PairLambda(int opcode) {
		this.opcode = opcode;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		switch(this.opcode) {
			case 0:
				ComposeCompat pagerState = (ComposeCompat)second;
				// The offset fraction is clamped to [-0.5, 0.5], so 0.7 is kept as 0.5 alongside
				// the current page and the page count.
				Object[] values = new Object[]{pagerState.getCurrentPage(), Ranges.clamp(pagerState.getCurrentPageOffsetFraction(), -0.5F, 0.5F), pagerState.getPageCount()};
				return OooOO0o_2.OooOO0(values);
			case 1:
				ScrollbarModel model = (ScrollbarModel)second;
				return OooOO0o_2.OooOO0(((FloatHolder)model.offsetState).getFloat(), (ScrollAxis)((ValueHolder)model.axisState).getValue() == ScrollAxis.Vertical);
			case 2:
				return ((ButtonTextColor)second).value;
			case 3:
				return ((NetworkInfo)second).value;
			default:
				// first must be a non-null Integer, or unboxing throws; for example, 4 yields 5.
				int count = (Integer)first;
				return count + 1;
		}
	}
}
