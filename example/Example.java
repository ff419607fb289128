/*
 * Prints, for TimedAccessEvent and then its superclass AccessEvent, each class's runtime
 * annotations and how each of its own fields maps to a column. Every field either names its column
 * through LogbackColumn or is marked LogbackSkip.
 */
import com.github.selnotix.logback.miner.annotation.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;

public class Example {
    @LogbackBean("access")
    @LogbackTable("access_log")
    @LogbackRollingSql(tableNamePattern = "access_log_%s", sqlId = "createTable")
    @LogbackSql(sqlFile = "access.sql", sqlId = "insert")
    static class AccessEvent {
        @LogbackColumn("logged_at")
        long timestamp;

        @LogbackColumn("message")
        String message;

        @LogbackSkip
        Object raw;
    }

    static class TimedAccessEvent extends AccessEvent {
        @LogbackColumn("elapsed_ms")
        long elapsed;
    }

    public static void main(String[] args) {
        // Walking up getSuperclass until Object visits the subclass first and then AccessEvent, so
        // the inherited fields appear under the class that declares them.
        for (Class<?> type = TimedAccessEvent.class; type != Object.class; type = type.getSuperclass()) {
            System.out.println(type.getSimpleName());
            // getAnnotations also returns inherited ones, so TimedAccessEvent may list
            // AccessEvent's class annotations even though it declares none itself.
            for (Annotation annotation : type.getAnnotations()) {
                System.out.println("  " + annotation);
            }
            for (Field field : type.getDeclaredFields()) {
                LogbackColumn column = field.getAnnotation(LogbackColumn.class);
                // The skip check comes first because a skipped field has no LogbackColumn, so
                // column is null for it.
                System.out.println("  " + field.getName() + " -> " + (field.isAnnotationPresent(LogbackSkip.class) ? "skipped" : column.value()));
            }
        }
    }
}
