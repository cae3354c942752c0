// Stand-in for Brigadier's ArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;

/**
 * Lacks suggestion methods.
 */
public interface ArgumentType<T> { T parse(StringReader reader) throws CommandSyntaxException; }
