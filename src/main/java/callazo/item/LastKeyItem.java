/*
 * Defines the key item: it always shows the enchantment glint and adds three fixed tooltip lines,
 * whatever the stack or context.
 */
package callazo.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class LastKeyItem extends class_1792 {

    public LastKeyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true;
    }

    /**
     * Lines appear in the order they are passed to the consumer: what the key is, the death
     * warning that PlayerDeathMixin enforces, then its use on the door.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("The one and only key.").method_27692(class_124.field_1065));
        textConsumer.accept(class_2561.method_43470("If you die, this key is lost forever!").method_27692(class_124.field_1079));
        textConsumer.accept(class_2561.method_43470("Use it to break the Last Key Door.").method_27692(class_124.field_1080));
    }
}
