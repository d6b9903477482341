/*
 * Shows a modal offer for OfferType.DISCOUNT, stacked in a ConstraintLayout as a header, a
 * ticket-shaped price card, a buy area and a close button. Its text, font sizes and header style
 * switch on whether ProViewModel.currentSource() equals "gift". Opening the dialog logs pro_offer,
 * and the close button logs pro_offer_close to the same three sinks before calling onCancel. The
 * buy button passes the Activity found by findActivity to viewModel.launchOffer. StrokeText and
 * TicketNotch are small drawing helpers used inside the dialog.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import app.activity.ProViewModel
import app.billing.OfferType
import app.core.ChromecastHelper
import app.eventlog.EventLogger
import app.ui.compose2.Divider
import remote.market.analytics.AnalyticsManager

/**
 * Only the close button ends the dialog from inside. onDismissRequest is empty, so back presses
 * and outside taps do nothing, and the caller must stop showing DiscountDialog when onCancel runs.
 * The buy button never calls onCancel, so the dialog stays up while the purchase flow starts.
 */
@Composable
fun DiscountDialog(
    viewModel: ProViewModel,
    onCancel: () -> Unit
) {
    // usePlatformDefaultWidth = false lifts the platform's default dialog width limit, so the
    // fillMaxWidth modifiers below measure against the window width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The dialog's context wraps the Activity, so the wrapper chain is walked to find it.
        // launchOffer needs the Activity.
        val activity = LocalContext.current.findActivity() as Activity

        // 展示后立刻记录事件
        LaunchedEffect(Unit) {
            // Because it is keyed on Unit, this effect runs once each time the dialog enters
            // composition, not on recomposition. It sends one bundle, holding the current source
            // under pro_source, to all three loggers.
            val source = ProViewModel.currentSource()
            val bundle = bundleOf("pro_source" to source)
            ChromecastHelper.logBundle("eventName:pro_offer---bundle:", "msg", bundle)
            AnalyticsManager.INSTANCE.logEvent("pro_offer", bundle)
            EventLogger.instance.logEvent(bundle, "pro_offer")
        }

        ConstraintLayout {
            // Drawing follows declaration order: card, header, buy area, close button. The header
            // is composed after the card, so it paints above the card where the two meet. The
            // vertical chain set by the constraints is header, card, buyArea, exitBtn.
            val (header, card, buyArea, exitBtn) = createRefs()

            // ---------- 背景
            Box(
                Modifier.constrainAs(card) {
                    top.linkTo(header.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            ) {
                // The Box takes the height of its taller child. The image hugs the Box's bottom
                // edge, while the rounded panel sits at its top.
                Image(
                    painter = painterResource(2131231393),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    contentScale = ContentScale.Fit
                )

                // The clip comes before the background so the fill follows the rounded top
                // corners. heightIn keeps the panel at least 100dp tall even when the text is
                // short.
                Box(
                    Modifier
                        .padding(horizontal = 25.dp)
                        .heightIn(min = 100.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                        .background(colorResource(2131099826))
                ) {
                    Column(
                        Modifier
                            .padding(horizontal = 15.dp, vertical = 25.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(colorResource(2131099849), colorResource(2131099850))
                                )
                            ),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // With source "gift" the title uses one string at 20sp; every other source
                        // uses another string at 18sp.
                        Text(
                            text = stringResource(
                                if (ProViewModel.currentSource() == "gift") 2131951858 else 2131952648
                            ),
                            modifier = Modifier.padding(horizontal = 15.dp, vertical = 16.dp),
                            color = colorResource(2131099831),
                            fontSize = if (ProViewModel.currentSource() == "gift") 20.sp else 18.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )

                        // Ticket-style separator: notches on both edges with a line in between
                        Row(
                            Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Each notch is 6dp wide and 12dp tall. weight(1f) gives the Divider
                            // all the width left between the two notches.
                            TicketNotch(Modifier.size(6.dp, 12.dp))
                            Divider(modifier = Modifier.weight(1f))
                            TicketNotch(Modifier.size(6.dp, 12.dp), reversed = true)
                        }

                        // ---------- 标签价
                        val price = ProViewModel.priceOf(OfferType.DISCOUNT)
                        // priceOf reads the same OfferType.DISCOUNT that the buy button launches.
                        // An empty price is passed to the format string as "**", and any other
                        // value is passed through unchanged.
                        Text(
                            text = stringResource(2131952295, if (price.isEmpty()) "**" else price),
                            modifier = Modifier.padding(horizontal = 15.dp, vertical = 14.dp),
                            color = colorResource(2131099798),
                            fontSize = if (ProViewModel.currentSource() == "gift") 14.sp else 16.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }

            // ---------- 大标题
            Column(
                Modifier
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .graphicsLayer(rotationZ = 0f)
            ) {
                Image(
                    painter = painterResource(2131231394),
                    contentDescription = null,
                    contentScale = ContentScale.FillHeight
                )
                // The 50dp band rounds only its bottom corners, so it closes off the area under
                // the header image.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            colorResource(2131099811),
                            RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp)
                        )
                ) {
                    // The gift source gets outlined 30sp text through StrokeText; every other
                    // source gets plain bold 26sp text.
                    if (ProViewModel.currentSource() == "gift") {
                        StrokeText(
                            Modifier.align(Alignment.Center),
                            stringResource(2131952372),
                            colorResource(2131099831),
                            colorResource(2131099795),
                            fontSize = 30.sp
                        )
                    } else {
                        Text(
                            stringResource(2131951993),
                            Modifier.align(Alignment.Center),
                            color = colorResource(2131099831),
                            fontSize = 26.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }

            // ---------- 购买按钮
            Box(
                Modifier
                    .constrainAs(buyArea) {
                        top.linkTo(card.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomEnd = 16.dp, bottomStart = 16.dp))
                    .background(
                        Brush.horizontalGradient(
                            listOf(colorResource(2131099841), colorResource(2131099837))
                        )
                    )
            ) {
                // launchOffer receives the Activity captured at the top of the dialog. This click
                // neither logs anything nor closes the dialog.
                TextButton(
                    onClick = { viewModel.launchOffer(activity, OfferType.DISCOUNT) },
                    modifier = Modifier
                        .padding(horizontal = 42.dp, vertical = 24.dp)
                        .fillMaxWidth()
                        .heightIn(min = 52.dp)
                        .clip(CircleShape)
                        .background(
                            Brush.horizontalGradient(
                                listOf(colorResource(2131099847), colorResource(2131099851))
                            )
                        )
                ) {
                    // The label follows the same gift check as the title, at a fixed 24sp.
                    Text(
                        stringResource(
                            if (ProViewModel.currentSource() == "gift") 2131951945 else 2131952476
                        ),
                        color = colorResource(2131099812),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // ---------- 关闭
            IconButton(
                onClick = {
                    val source = ProViewModel.currentSource()
                    val bundle = bundleOf("pro_source" to source)
                    ChromecastHelper.logBundle("eventName:pro_offer_close---bundle:", "msg", bundle)
                    AnalyticsManager.INSTANCE.logEvent("pro_offer_close", bundle)
                    EventLogger.instance.logEvent(bundle, "pro_offer_close")
                    onCancel()
                },
                modifier = Modifier.constrainAs(exitBtn) {
                    // The close button sits 20dp below the buy area. It is centred on that area
                    // because it links to buyArea's start and end rather than to the parent's.
                    top.linkTo(buyArea.bottom, 20.dp)
                    start.linkTo(buyArea.start)
                    end.linkTo(buyArea.end)
                }
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
    }
}

/**
 * Walks the ContextWrapper chain through baseContext until it reaches an Activity. For example,
 * wrapper → wrapper → Activity returns that Activity after two steps, and a context that is
 * neither an Activity nor a wrapper ends the walk with null. tailrec turns the recursion into a
 * loop, so long chains do not grow the stack.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

/* ---------- 小组件 ---------- */
@Composable
fun StrokeText(
    modifier: Modifier,
    text: String,
    color: Color,
    strokeColor: Color,
    strokeWidth: Float = 5f,
    fontSize: TextUnit
) {
    // The outline is drawn first, the filled text on top of it
    Box(modifier, contentAlignment = Alignment.Center) {
        // The stroke width is in pixels and is centred on the glyph outline. With the default 5f,
        // about 2.5px stays visible outside the letters once the fill covers the inner half.
        Text(
            text,
            color = strokeColor,
            fontSize = fontSize,
            style = TextStyle(drawStyle = Stroke(width = strokeWidth, join = StrokeJoin.Round))
        )
        // It uses the same text and fontSize in the default style, so its glyphs line up exactly
        // over the outline in the centred Box.
        Text(
            text,
            color = color,
            fontSize = fontSize
        )
    }
}

/**
 * The default color is the same resource as the card panel's background. The notch therefore
 * paints the panel colour over the gradient column's edge and reads as a cut-out.
 */
@Composable
fun TicketNotch(
    modifier: Modifier,
    color: Color = colorResource(2131099826),
    reversed: Boolean = false
) {
    // Worked for 6×12dp, unreversed: the oval is 12dp wide and starts at -6dp, so its centre lies
    // at x=0. Starting at -90° (the top) and sweeping 180° clockwise fills the right half, which
    // falls inside 0..6dp. Reversed, the oval spans 0..12dp with its centre at x=6dp, and starting
    // at 90° fills the left half. useCenter closes each arc into a solid half disc.
    Canvas(modifier) {
        // Half circle centred on the outer edge: left edge by default, right edge when reversed
        drawArc(
            color = color,
            startAngle = if (reversed) 90f else -90f,
            sweepAngle = 180f,
            useCenter = true,
            topLeft = if (reversed) Offset.Zero else Offset(-size.width, 0f),
            size = Size(size.width * 2, size.height)
        )
    }
}
