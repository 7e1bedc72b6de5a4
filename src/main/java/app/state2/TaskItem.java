/*
 * Holds one task as six strings copied from a TaskData and its attributes, with value equality,
 * hashing and printing over all six. The id and name are required; title, message, action label
 * and url may be null.
 */
package app.state2;

import com.solbevia.fespli.api.TaskAttributes;
import com.solbevia.fespli.api.TaskData;
import app.camera.EnumUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.CombineFunction;
import unnamed.StringBuilders;

public final class TaskItem {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String actionLabel;
    public final String message;
    public final String taskId;
    public final String taskName;
    public final String title;
    public final String url;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Compares all six fields; areEqual lets two null optional fields match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskItem)) {
            return false;
        }
        TaskItem taskItem = (TaskItem) obj;
        if (!Intrinsics.areEqual(this.taskId, taskItem.taskId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskName, taskItem.taskName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, taskItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, taskItem.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionLabel, taskItem.actionLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, taskItem.url)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from taskId's hash times 31, folds in taskName, then each optional field with 0 for
     * null, multiplying by 31 between steps. taskId is dereferenced directly, which the
     * constructor's check keeps non-null.
     */
    public final int hashCode() {
        int f = CombineFunction.combine(this.taskName, this.taskId.hashCode() * 31, 31);
        String title2 = this.title;
        int i = (f + (title2 == null ? 0 : title2.hashCode())) * 31;
        String message2 = this.message;
        int i2 = (i + (message2 == null ? 0 : message2.hashCode())) * 31;
        String actionLabel2 = this.actionLabel;
        int i3 = (i2 + (actionLabel2 == null ? 0 : actionLabel2.hashCode())) * 31;
        String url2 = this.url;
        return i3 + (url2 != null ? url2.hashCode() : 0);
    }

    /**
     * The printed prefix is Task(id=, not the class name, and taskName is printed under the label
     * name.
     */
    public final String toString() {
        StringBuilder sb = StringBuilders.newBuilder("Task(id=");
        sb.append(this.taskId);
        sb.append(", name=");
        sb.append(this.taskName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(", actionLabel=");
        sb.append(this.actionLabel);
        sb.append(", url=");
        return EnumUtils.appendClosing(sb, this.url, ')');
    }

    /**
     * Reads id from the data and the rest from data.attributes; a null data, id or name throws
     * before any field is set, and a null attributes object fails on its first read.
     */
    public TaskItem(TaskData taskData) {
        Intrinsics.checkNotNullParameter(taskData, "data");
        String id = taskData.id;
        TaskAttributes taskAttributes = taskData.attributes;
        String name = taskAttributes.name;
        String title = taskAttributes.title;
        String message = taskAttributes.message;
        String actionLabel = taskAttributes.actionLabel;
        String url = taskAttributes.url;
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        this.taskId = id;
        this.taskName = name;
        this.title = title;
        this.message = message;
        this.actionLabel = actionLabel;
        this.url = url;
    }
}
