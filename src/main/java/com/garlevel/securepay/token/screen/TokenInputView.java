/*
 * Builds a bank-card payment form entirely in code, with no layout XML: a fixed header on top and,
 * below it, a scroll view holding a price bar, a thin divider and the form body. The body stacks a
 * goods row, a card-number row and three blocks that start hidden: an error row, an option group
 * of extra fields and a submit group with the code button, agreement and confirm button. The class
 * keeps no fields and attaches no listeners; each view that other code must reach gets an id from
 * ViewIds, so text, visibility and clicks are handled elsewhere by looking views up by id. Row
 * builders share createRow, createLabel, styleInputField and createClearIcon, so rows get the same
 * height, margins, background and label width.
 */
package com.garlevel.securepay.token.screen;

import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.Colors;
import com.garlevel.securepay.token.model.Dimens;
import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.util.ResourceHelper;
import com.garlevel.securepay.token.widget.ActionTextView;
import com.garlevel.securepay.token.widget.DropdownEditText;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.LinkTextView;

public class TokenInputView extends LinearLayout {

    public TokenInputView(Context context) {

        super(context);

        // The root id lets the hosting screen find this whole layout; the ids set below on child
        // views are what it uses to fill in text and show or hide blocks.
        setId(ViewIds.TOKEN_INPUT_ROOT);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(ResourceHelper.getColor(context, "ll_bg_activity"));

        // The header is added to the root itself rather than to the scroll view, so it stays fixed
        // while the form scrolls under it; adding it first puts it on top.
        addView(new HeaderView(context));

        // A ScrollView accepts only one direct child, so every scrolling element goes into the
        // single vertical content layout created just below.
        ScrollView scrollView = new ScrollView(context);
        scrollView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        scrollView.setScrollBarStyle(8);
        addView(scrollView);
        LinearLayout content = new LinearLayout(context);
        content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        content.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(content);

        content.addView(createPriceBar(context));

        View topLine = new View(context);
        // The divider height is one density-independent unit converted to pixels and cast to int;
        // its grey colour is a literal rather than a named resource.
        topLine.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) ResourceHelper.toPixels(context, 1)));
        topLine.setBackgroundColor(Color.parseColor("#d7d7d7"));

        content.addView(topLine);

        // The form body is added after the divider, so the vertical order on screen is price bar,
        // divider, form.
        content.addView(createFormBody(context));

    }

    /**
     * Returns an 80-unit-tall horizontal bar with the goods text on the left and the price on the
     * right. Both texts start empty and are filled later through GOODS_INFO_TEXT and PRICE_TEXT.
     * Colours and sizes come from named resources when they exist, else from the Colors and Dimens
     * defaults.
     */
    private View createPriceBar(Context context) {

        LinearLayout containerLayout = new LinearLayout(context);
        containerLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, (int) ResourceHelper.toPixels(context, 80.0f)));
        containerLayout.setBackgroundColor(ResourceHelper.getColor(context, "ll_priceinfo_bg"));
        containerLayout.setOrientation(LinearLayout.HORIZONTAL);
        containerLayout.setId(ViewIds.PRICE_INFO_BAR);

        // One scaled margin is shared by both sides: it becomes the left margin of the goods text
        // and the right margin of the price, so the bar's contents are inset equally.
        int widthMargin = ResourceHelper.scaleDimension(context, Dimens.HORIZONTAL_PADDING);

        TextView infoText = new TextView(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        constraint.setMargins(widthMargin, 0, 0, 0);
        // With weight 1 the goods text takes all width the price leaves free, which pushes the
        // price to the right edge; longer goods text wraps to at most two lines.
        constraint.weight = 1;
        constraint.gravity = Gravity.CENTER_VERTICAL;
        infoText.setLayoutParams(constraint);
        infoText.setMaxLines(2);
        infoText.setTextColor(ResourceHelper.getColorOrDefault(context, "ll_priceinfo_goods_textcolor", Colors.DEFAULT_TEXT_COLOR));
        infoText.setTextSize(ResourceHelper.getTextSizeOrDefault(context, "ll_priceinfo_goods_textsize", Dimens.TEXT_SIZE_NORMAL));
        infoText.setId(ViewIds.GOODS_INFO_TEXT);

        /*
         * 创建价格显示
         */
        TextView priceText = new TextView(context);
        // The price fills the bar's height and centres its text, so it lines up vertically with
        // the goods text, which is centred by layout gravity.
        constraint = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        constraint.setMargins(0, 0, widthMargin, 0);
        priceText.setLayoutParams(constraint);
        priceText.setGravity(Gravity.CENTER);
        priceText.setTextColor(ResourceHelper.getColorOrDefault(context, "ll_priceinfo_price_textcolor", Colors.DEFAULT_TEXT_COLOR));
        priceText.setTextSize(ResourceHelper.getTextSizeOrDefault(context, "ll_priceinfo_price_textsize", Dimens.PRICE_TEXT_SIZE));
        priceText.setId(ViewIds.PRICE_TEXT);

        containerLayout.addView(infoText);

        containerLayout.addView(priceText);

        return containerLayout;
    }

    /**
     * Gives a row's input field zero width and weight 1, so the field fills whatever width the
     * fixed-width label and any trailing icons leave. The null background removes the field's own
     * underline so the row's shared background shows through. Used by the phone, code, holder-name
     * and remark rows; the card and pin rows set their params themselves.
     */
    private void styleInputField(InputEditText tf) {

        LayoutParams constraint;
        constraint = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        constraint.weight = 1;

        tf.setLayoutParams(constraint);
        tf.setBackgroundDrawable(null);
    }

    /**
     * 输入部分的主体
     */
    private View createFormBody(Context context) {

        LinearLayout view = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        view.setLayoutParams(constraint);
        view.setBackgroundDrawable(null);
        view.setOrientation(LinearLayout.VERTICAL);

        // 商品信息
        View goodsRow = createGoodsRow(context);
        // The addView order fixes the vertical order; at first only the goods row and card row
        // show, because the error, option and submit blocks are created GONE.
        view.addView(goodsRow);

        // 银行卡号输入行
        View cardRow = createCardNumberRow(context);
        view.addView(cardRow);
        // View error
        View errorRow = createErrorRow(context);
        view.addView(errorRow);

        // 其他信用卡填写信息
        View optionGroup = createOptionGroup(context);
        view.addView(optionGroup);

        // 下面的提交获取验证码确认
        View submitGroup = createSubmitGroup(context);
        view.addView(submitGroup);

        return view;
    }

    /**
     * 商品信息部分
     */
    private View createGoodsRow(Context context) {

        LinearLayout layout = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Side margins of 10.3 units and a top margin of 20 are converted to pixels and cast to
        // int, so fractions are dropped.
        constraint.setMargins((int) ResourceHelper.toPixels(context, 10.3f), (int) ResourceHelper.toPixels(context, 20),
                (int) ResourceHelper.toPixels(context, 10.3f), 0);
        layout.setLayoutParams(constraint);
        layout.setBackgroundDrawable(null);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        TextView view1 = new TextView(context);
        constraint = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // The left text takes leftover width through its weight, keeping the blue supported-banks
        // text flush with the right edge.
        constraint.weight = 1;
        view1.setLayoutParams(constraint);
        view1.setTextColor(Color.parseColor(Colors.DEFAULT_TEXT_COLOR));
        view1.setTextSize(ResourceHelper.toPixels(context, Dimens.TEXT_SIZE_NORMAL));
        view1.setText(UiText.bankCardInfo);
        view1.setBackgroundDrawable(null);
        view1.setId(ViewIds.FORM_HEADER_TEXT);

        TextView view2 = new TextView(context);
        view2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        view2.setTextColor(ResourceHelper.getColor(context, "ll_stand_blue_color"));
        view2.setTextSize(ResourceHelper.toPixels(context, Dimens.TEXT_SIZE_NORMAL));
        view2.setText(UiText.supportedBanks);
        view2.setBackgroundDrawable(null);
        view2.setId(ViewIds.FORM_HEADER_LINK);
        layout.addView(view1);
        layout.addView(view2);

        return layout;
    }

    /**
     * 创建银行卡输入框一行
     */
    private View createCardNumberRow(Context context) {

        // Uses the shared row frame and label, so the card row lines up with the option rows below
        // it.
        LinearLayout cardLayout = createRow(context);

        TextView label = createLabel(context);
        label.setText(UiText.cardNoLabel);

        // 银行卡输入框
        EditText inputField = new InputEditText(context);
        // MATCH_PARENT width works here because the label, added first, has a fixed width;
        // LinearLayout gives the field what remains.
        inputField.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        inputField.setHint(UiText.cardNoHint);
        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputField.setBackgroundDrawable(null);
        // The length filter rejects any edit that would push the text past 23 characters, and the
        // number input type asks for a digit keyboard.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(23)});
        inputField.setId(ViewIds.CARD_NUMBER_INPUT);

        cardLayout.addView(label);
        cardLayout.addView(inputField);
        return cardLayout;
    }

    /*
     * 卡号输入错误提示部分
     */
    private View createErrorRow(Context context) {
        // The side margins use the same scaled ROW_SIDE_MARGIN as the rows, so the error text
        // lines up with the card row's edges.
        LinearLayout layout = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        constraint.setMargins(ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN),
                (int) ResourceHelper.toPixels(context, 9.3f), ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN), 0);
        layout.setLayoutParams(constraint);
        layout.setBackgroundDrawable(null);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // GONE takes no space, so the form does not shift until other code shows this row to
        // report a bad card number.
        layout.setVisibility(View.GONE);
        layout.setId(ViewIds.CARD_ERROR_ROW);

        TextView errorInfo = new TextView(context);
        constraint = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        constraint.weight = 1;
        errorInfo.setLayoutParams(constraint);
        errorInfo.setBackgroundDrawable(null);
        errorInfo.setTextColor(Color.parseColor("#666666"));
        errorInfo.setTextSize(ResourceHelper.toPixels(context, Dimens.ERROR_TEXT_SIZE));
        layout.addView(errorInfo);
        // The id is set after addView; that is harmless, since ids are only looked up after this
        // method returns.
        errorInfo.setId(ViewIds.CARD_ERROR_TEXT);
        return layout;
    }

    /**
     * 卡号以外的其他可以选择的信息填写部分
     */
    private View createOptionGroup(Context context) {

        // The group starts GONE, and inside it each row keeps its own visibility: phone, link and
        // pin rows are GONE, code, holder-name and remark rows are visible. Showing only the group
        // therefore reveals the code, holder-name and remark rows; the other three must also be
        // shown one by one.
        LinearLayout group = new LinearLayout(context);

        group.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        group.setOrientation(LinearLayout.VERTICAL);
        group.setId(ViewIds.OPTION_GROUP);
        group.setVisibility(View.GONE);

        // 手机号
        group.addView(createPhoneRow(context));

        // 验证码
        group.addView(createCodeRow(context));

        group.addView(createHolderNameRow(context));

        // 绑卡链接
        group.addView(createLinkRow(context));

        // 取款密码
        group.addView(createPinRow(context));
        // 备注输入框
        group.addView(createRemarkRow(context));
        return group;
    }

    /**
     * Holds the steps after card entry: amount and code row, agreement row and confirm button, all
     * hidden together until other code shows SUBMIT_GROUP.
     */
    private View createSubmitGroup(Context context) {
        LinearLayout container = new LinearLayout(context);

        container.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setId(ViewIds.SUBMIT_GROUP);
        container.setVisibility(View.GONE);
        // 添加金额行
        container.addView(createAmountRow(context));
        /*
         * 用户协议行
         */
        container.addView(createAgreementRow(context));

        // 确认按钮
        container.addView(createConfirmButton(context));
        return container;
    }

    /**
     * Builds its row by hand instead of with createRow: the outer container has no background, and
     * only the inner input part gets the row drawable, so the code button beside it sits outside
     * that background.
     */
    private View createAmountRow(Context context) {
        LinearLayout container = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.scaleDimension(context, Dimens.ROW_HEIGHT));
        constraint.setMargins(ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN),
                ResourceHelper.scaleDimension(context, Dimens.ROW_TOP_MARGIN), ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN), 0);

        container.setLayoutParams(constraint);
        container.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout inputContainer = new LinearLayout(context);
        LayoutParams containerConstraint = new LayoutParams(0, ResourceHelper.scaleDimension(context, Dimens.ROW_HEIGHT));
        containerConstraint.weight = 1;
        inputContainer.setLayoutParams(containerConstraint);
        // Adding states from children lets a focused or pressed input field change this
        // container's drawable state, so the background can mark the active field.
        inputContainer.setAddStatesFromChildren(true);
        inputContainer.setBackgroundDrawable(ResourceHelper.getDrawable(context, 300102));
        inputContainer.setOrientation(LinearLayout.HORIZONTAL);

        TextView label = createLabel(context);
        label.setText(UiText.verifyCodeLabel);

        InputEditText inputField = new InputEditText(context);
        constraint = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        constraint.weight = 1;
        inputField.setLayoutParams(constraint);
        // The 8-unit right padding keeps typed text from running up against the code button.
        inputField.setPadding(0, 0, (int) ResourceHelper.toPixels(context, 8), 0);
        inputField.setBackgroundDrawable(null);
        inputField.setHint(UiText.smsCodeSixDigitHint);
        inputField.setSingleLine(true);
        // This field carries the AMOUNT_INPUT id while its label and hint come from the
        // verification-code texts; other code finds it by that id.
        inputField.setId(ViewIds.AMOUNT_INPUT);

        inputContainer.addView(label);
        inputContainer.addView(inputField);

        Button codeButton = new Button(context);
        // The button has a fixed width of 88 units and the row's full height, so the weighted
        // input part takes all remaining width.
        codeButton.setLayoutParams(new LayoutParams((int) ResourceHelper.toPixels(context, 88),
                ResourceHelper.scaleDimension(context, Dimens.ROW_HEIGHT)));
        codeButton.setBackgroundDrawable(ResourceHelper.getDrawable(context, 300103));
        codeButton.setTextColor(ResourceHelper.getButtonTextColor(context));
        codeButton.setTextSize(ResourceHelper.toPixels(context, Dimens.TEXT_SIZE_NORMAL));
        codeButton.setText(UiText.getVerifyCode);
        codeButton.setId(ViewIds.CODE_BUTTON);
        codeButton.setPadding(0, 0, 0, 0);

        container.addView(inputContainer);
        container.addView(codeButton);
        return container;
    }

    private View createAgreementRow(Context context) {
        LinearLayout container = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // These margins are converted with toPixels and cast, while other rows use scaleDimension
        // for the same ROW_SIDE_MARGIN, so the two conversions may differ.
        constraint.setMargins((int) ResourceHelper.toPixels(context, Dimens.ROW_SIDE_MARGIN),
                (int) ResourceHelper.toPixels(context, Dimens.AGREEMENT_TOP_MARGIN),
                (int) ResourceHelper.toPixels(context, Dimens.ROW_SIDE_MARGIN), 0);

        container.setLayoutParams(constraint);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setVisibility(View.VISIBLE);

        CheckBox protocalBox = new LLCheckBox(context);
        constraint = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The 10 here and the 20 for the label below are passed straight as pixels, with no
        // density conversion.
        constraint.setMargins(10, 0, 0, 0);
        protocalBox.setLayoutParams(constraint);
        protocalBox.setBackgroundDrawable(null);
        protocalBox.setId(ViewIds.AGREEMENT_CHECKBOX);

        // The label text is not set here; other code fills it through AGREEMENT_LABEL.
        TextView aggreementLabel = new TextView(context);
        constraint = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        constraint.setMargins(20, 0, 0, 0);
        aggreementLabel.setLayoutParams(constraint);
        aggreementLabel.setBackgroundDrawable(null);
        aggreementLabel.setTextColor(Color.parseColor("#666666"));
        aggreementLabel.setTextSize(ResourceHelper.toPixels(context, Dimens.SMALL_TEXT_SIZE));
        aggreementLabel.setId(ViewIds.AGREEMENT_LABEL);

        TextView agreementText = new ActionTextView(context);
        constraint = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
        // With weight 1 and right gravity the agreement link takes the leftover width and keeps
        // its text at the right edge, after the checkbox and label.
        constraint.weight = 1;
        constraint.setMargins(0, 0, ((int) ResourceHelper.toPixels(context, Dimens.ROW_SIDE_MARGIN)), 0);
        agreementText.setLayoutParams(constraint);
        agreementText.setBackgroundDrawable(null);
        agreementText.setTextColor(ResourceHelper.getColor(context, "ll_stand_blue_color"));
        agreementText.setTextSize(ResourceHelper.toPixels(context, Dimens.SMALL_TEXT_SIZE));
        agreementText.setText(UiText.serviceAgreementLink);
        agreementText.setGravity(Gravity.RIGHT);
        agreementText.setId(ViewIds.AGREEMENT_LINK);

        container.addView(protocalBox);
        container.addView(aggreementLabel);
        container.addView(agreementText);
        return container;
    }

    /**
     * A full-width button of row height; the 26-unit top margin separates it from the agreement
     * row, and the 20-unit bottom margin leaves space at the end of the scrolled content.
     */
    private View createConfirmButton(Context context) {
        Button confirmButton = new Button(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.scaleDimension(context, Dimens.ROW_HEIGHT));
        constraint.setMargins(ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN),
                (int) ResourceHelper.toPixels(context, 26),
                ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN), (int) ResourceHelper.toPixels(context, 20));
        confirmButton.setLayoutParams(constraint);
        confirmButton.setBackgroundDrawable(ResourceHelper.getDrawable(context, 300103));
        confirmButton.setTextColor(ResourceHelper.getButtonTextColor(context));
        confirmButton.setTextSize(ResourceHelper.toPixels(context, Dimens.BUTTON_TEXT_SIZE));
        confirmButton.setText(UiText.confirmPay);
        confirmButton.setId(ViewIds.CONFIRM_BUTTON);
        return confirmButton;
    }

    // 手机号输入框部分
    private View createPhoneRow(Context context) {
        // This row is hidden even when the option group is shown; other code must make PHONE_ROW
        // visible on its own.
        LinearLayout row = createRow(context);
        row.setVisibility(View.GONE);
        row.setId(ViewIds.PHONE_ROW);

        TextView label = createLabel(context);
        label.setText(UiText.phoneLabel);
        InputEditText inputField = new InputEditText(context);
        styleInputField(inputField);
        inputField.setHint(UiText.reservedPhoneHint);
        inputField.setId(ViewIds.PHONE_INPUT);

        // The clear icon comes after the field, so it sits at the row's right end next to the text
        // it clears.
        ImageView clearText = createClearIcon(context);
        clearText.setId(ViewIds.PHONE_CLEAR);

        row.addView(label);
        row.addView(inputField);
        row.addView(clearText);
        return row;
    }

    /**
     * Each call makes a new icon, because a view can have only one parent and several rows need
     * one. The caller sets the id. The icon is 20 units tall and centred vertically, and its right
     * padding matches the label's left padding, so the row content is inset the same on both
     * sides.
     */
    private ImageView createClearIcon(Context context) {
        ImageView clearText = new ImageView(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.WRAP_CONTENT,
                (int) ResourceHelper.toPixels(context, 20));

        constraint.gravity = Gravity.CENTER_VERTICAL;
        clearText.setLayoutParams(constraint);
        clearText.setPadding(0, 0, ResourceHelper.scaleDimension(context, Dimens.HORIZONTAL_PADDING), 0);
        clearText.setImageDrawable(ResourceHelper.getDrawable(context, 300104));
        return clearText;
    }

    private View createCodeRow(Context context) {
        LinearLayout row = createRow(context);
        // Visible by default, so this is one of the rows that appears as soon as the option group
        // is shown.
        row.setVisibility(View.VISIBLE);
        row.setId(ViewIds.CODE_ROW);

        TextView label = createLabel(context);
        label.setText(UiText.verifyCodeLabel);
        label.setId(ViewIds.CODE_LABEL);

        InputEditText inputField = new InputEditText(context);
        styleInputField(inputField);
        inputField.setHint(UiText.smsCodeHint);
        inputField.setId(ViewIds.CODE_INPUT);
        ImageView clearText = createClearIcon(context);
        clearText.setId(ViewIds.CODE_CLEAR);

        row.addView(label);
        row.addView(inputField);
        row.addView(clearText);

        // hidden selection icon at the end of the row
        ImageView choose = new ImageView(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.WRAP_CONTENT,
                (int) ResourceHelper.toPixels(context, 20));

        constraint.gravity = Gravity.CENTER_VERTICAL;
        choose.setLayoutParams(constraint);
        choose.setPadding(0, 0, ResourceHelper.scaleDimension(context, Dimens.HORIZONTAL_PADDING), 0);
        choose.setImageDrawable(ResourceHelper.getDrawableByName(context, "ll_choose_normal"));
        choose.setId(ViewIds.CODE_CHOOSE_ICON);

        row.addView(choose);
        // Set GONE after adding, so it takes no width until other code shows CODE_CHOOSE_ICON.
        choose.setVisibility(View.GONE);

        return row;
    }

    private View createHolderNameRow(Context context) {
        LinearLayout row = createRow(context);
        row.setVisibility(View.VISIBLE);
        row.setId(ViewIds.HOLDER_NAME_ROW);

        TextView label = createLabel(context);
        label.setText(UiText.cardHolderNameLabel);
        row.addView(label);

        InputEditText inputField = new InputEditText(context);
        styleInputField(inputField);
        inputField.setHint(UiText.cardHolderNameHint);
        inputField.setId(ViewIds.HOLDER_NAME_INPUT);
        // A person-name text type brings up a letter keyboard suited to the
        // holder-name row.
        inputField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);

        row.addView(inputField);

        // The checkbox sits between the field and the clear icon, so in this row the clear icon is
        // last instead of right after the field; its 5-pixel right margin is raw pixels.
        CheckBox nameCheckBox = new LLCheckBox(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 5, 0);
        nameCheckBox.setLayoutParams(layoutParams);
        nameCheckBox.setText(UiText.cardHolderTipTitle);
        nameCheckBox.setId(ViewIds.HOLDER_NAME_CHECKBOX);
        row.addView(nameCheckBox);

        ImageView clearText = createClearIcon(context);
        clearText.setId(ViewIds.HOLDER_NAME_CLEAR);
        row.addView(clearText);

        return row;
    }

    /**
     * The value part of this row is a LinkTextView, not an input field, so it has its own weighted
     * params; it starts GONE even inside the option group.
     */
    private View createLinkRow(Context context) {
        LinearLayout row = createRow(context);
        row.setVisibility(View.GONE);
        row.setId(ViewIds.LINK_ROW);
        // label
        TextView label = createLabel(context);
        label.setText(UiText.validityLabel);

        // link
        TextView link = new LinkTextView(context);
        LayoutParams constraint = new LayoutParams(0, LayoutParams.MATCH_PARENT);

        constraint.weight = 1;
        link.setLayoutParams(constraint);
        // The link fills the row height, so centring its gravity lines its text up with the label.
        link.setGravity(Gravity.CENTER_VERTICAL);
        link.setTextColor(ResourceHelper.getColor(context, "ll_stand_blue_color"));
        link.setBackgroundDrawable(null);
        link.setTextSize(ResourceHelper.toPixels(context, Dimens.TEXT_SIZE_NORMAL));
        link.setId(ViewIds.LINK_TEXT);

        ImageView clearText = createClearIcon(context);
        clearText.setId(ViewIds.LINK_CLEAR);

        row.addView(label);
        row.addView(link);
        row.addView(clearText);
        return row;
    }

    private View createPinRow(Context context) {
        // pin 密码
        LinearLayout row = createRow(context);
        // Starts GONE inside the option group; other code must show PIN_ROW on its own.
        row.setId(ViewIds.PIN_ROW);
        row.setVisibility(View.GONE);
        TextView label = createLabel(context);
        label.setText(UiText.cvv2Label);

        InputEditText inputField = new InputEditText(context);

        // In a horizontal LinearLayout, MATCH_PARENT width with weight 1 makes the field take the
        // parent's width, after which the overflow is taken back from it, so the clear icon still
        // fits at the end.
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        constraint.weight = 1;
        inputField.setLayoutParams(constraint);
        inputField.setBackgroundDrawable(null);
        inputField.setHint(UiText.cvv2Hint);
        // The filter caps input at three characters, and the number input type asks for a digit
        // keyboard.
        inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
        inputField.setSingleLine(true);
        inputField.setId(ViewIds.PIN_INPUT);

        inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Comes after setSingleLine, which installs its own transformation method; applied last,
        // the password transformation shows typed digits as dots.
        inputField.setTransformationMethod(PasswordTransformationMethod.getInstance());

        ImageView clearText = createClearIcon(context);
        clearText.setId(ViewIds.PIN_CLEAR);

        row.addView(label);
        row.addView(inputField);
        row.addView(clearText);

        return row;
    }

    /**
     * Has no clear icon and no explicit visibility, so it shows whenever the option group does.
     * Passing a DropdownEditText to styleInputField compiles only because it is an InputEditText
     * subtype.
     */
    private View createRemarkRow(Context context) {
        LinearLayout row = createRow(context);
        row.setId(ViewIds.REMARK_ROW);
        TextView label = createLabel(context);
        label.setText(UiText.remarkLabel);
        DropdownEditText inputField = new DropdownEditText(context);
        styleInputField(inputField);
        inputField.setHint(UiText.remarkHint);
        inputField.setId(ViewIds.REMARK_INPUT);

        row.addView(label);
        row.addView(inputField);
        return row;
    }

    /**
     * Shared frame for input rows: ROW_HEIGHT tall, with side and top margins, the input
     * background drawable and horizontal orientation. Callers set the id and visibility. Adding
     * states from children lets a focused field inside change the row background's state.
     */
    private LinearLayout createRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        LayoutParams constraint = new LayoutParams(LayoutParams.MATCH_PARENT, ResourceHelper.scaleDimension(context, Dimens.ROW_HEIGHT));
        constraint.setMargins(ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN),
                ResourceHelper.scaleDimension(context, Dimens.ROW_TOP_MARGIN), ResourceHelper.scaleDimension(context, Dimens.ROW_SIDE_MARGIN), 0);
        row.setLayoutParams(constraint);
        row.setAddStatesFromChildren(true);
        row.setBackgroundDrawable(ResourceHelper.getDrawable(context, 300102));
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    /**
     * Every label has the same fixed LABEL_WIDTH, so the fields after them start at the same
     * horizontal position in every row. It fills the row height and centres its text vertically,
     * with left padding equal to HORIZONTAL_PADDING. Callers set the text.
     */
    private TextView createLabel(Context context) {
        TextView label = new TextView(context);
        label.setLayoutParams(new LayoutParams(ResourceHelper.scaleDimension(context, Dimens.LABEL_WIDTH), LayoutParams.MATCH_PARENT));
        label.setGravity(Gravity.CENTER_VERTICAL);
        label.setPadding(ResourceHelper.scaleDimension(context, Dimens.HORIZONTAL_PADDING), 0, 0, 0);
        label.setTextColor(Color.parseColor(Colors.DEFAULT_TEXT_COLOR));
        label.setTextSize(ResourceHelper.toPixels(context, Dimens.TEXT_SIZE_NORMAL));
        return label;
    }
}
