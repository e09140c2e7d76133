/*
 * Maps gender labels to numeric codes and back, and shows a single-wheel bottom dialog for
 * choosing a gender. The three labels are kept in a static list whose order matches the codes 0, 1
 * and 2. Because of this, the wheel position passed to GenderCallback works as the gender code.
 * The picker's current choice lives in static fields that showGenderPicker resets on each call.
 */
package com.obredex.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.WheelPicker;
import com.obredex.R;
import com.obredex.widget.BottomView;

import java.util.ArrayList;
import java.util.List;

public class GenderUtils {
    private static List<String> genderList = new ArrayList<>();
    private static String selectedGender = "";
    private static int selectedIndex = 0;

    // 初始化时添加数据
    static {
        genderList.add("男");
        genderList.add("女");
        genderList.add("保密");
    }

    /**
     * 性别转换为 code
     * @param gender 男/女/保密
     * @return 0:男 1:女 2:保密
     */
    public static int genderToCode(String gender) {
        // gender must be non-null, since a switch on a null String throws; any label not in the
        // list maps to 0.
        switch (gender) {
            case "男":
                return 0;
            case "女":
                return 1;
            case "保密":
                return 2;
            default:
                return 0; // 默认返回男
        }
    }

    /**
     * code 转换为性别
     * @param code 性别代码
     */
    public static String codeToGender(int code) {
        // Any code other than 0, 1 or 2 gives an empty string; for example, 1 gives "女", and
        // genderToCode("女") gives 1 again.
        switch (code) {
            case 0:
                return "男";
            case 1:
                return "女";
            case 2:
                return "保密";
            default:
                return "";
        }
    }

    /**
     * 显示性别选择器
     * @param context  上下文
     * @param gender   当前已选性别（"男"/"女"/"保密"），可为空
     * @param callback 选择回调
     */
    public static void showGenderPicker(Context context, String gender, GenderCallback callback) {
        // Reset so that a choice from an earlier dialog does not carry over when gender is empty
        // or unmatched; in those cases the first label, at code 0, is preselected.
        selectedIndex = 0;
        BottomView view = new BottomView(context, R.style.InputInfoDialog, R.layout.dlg_wheel_picker);
        view.setHeight(300); // 高度
        view.showBottomView(true);
        View contentView = view.getView();

        WheelPicker genderPicker = contentView.findViewById(R.id.wheelPicker);
        genderPicker.setCurved(false);            // 关闭弧形效果
        genderPicker.setVisibleItemCount(6);
        genderPicker.setData(genderList);

        // 设置默认选中项
        if (!TextUtils.isEmpty(gender)) {
            for (int i = 0; i < genderList.size(); i++) {
                if (gender.equals(genderList.get(i))) {
                    selectedIndex = i;
                }
            }
        }
        // Storing the label now means confirming without scrolling still reports the preselected
        // entry.
        selectedGender = genderList.get(selectedIndex);
        genderPicker.setSelectedItemPosition(selectedIndex);

        // 设置选择监听
        genderPicker.setOnItemSelectedListener((picker, data, position) -> {
            selectedGender = data.toString();
            selectedIndex = position;
        });

        // 取消按钮
        contentView.findViewById(R.id.tvCancel).setOnClickListener(v -> {
            view.dismissBottomView();
        });

        // 确定按钮
        contentView.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            if (callback != null) {
                // selectedIndex is the wheel position, which equals the genderToCode value because
                // the list order matches the codes.
                callback.onGenderSelected(selectedGender, selectedIndex);
            }
            view.dismissBottomView();
        });
    }

    /**
     * 性别选择回调接口
     */
    public interface GenderCallback {
        void onGenderSelected(String gender, int code);
    }

}
