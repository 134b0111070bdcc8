package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

/**
 * Each implementation lists the launchers it handles and reports badge failures only by throwing
 * BadgeException.
 */
public interface LauncherBadgeManager {
    /**
     * 获取当前manager支持的桌面类型
     *
     * @return 当前系统下需要配置的桌面启动器
     */
    List<String> getSupportLaunchers();

    /**
     * 执行角标
     *
     * @param context    context
     * @param launcher   launcher component name
     * @param badgeCount 需要渲染的角标
     * @throws BadgeException 执行角标失败
     */
    void executeBadge(Context context, ComponentName launcher, int badgeCount) throws BadgeException;
}
