package com.brisarix.reveriefoundry.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds this mod's data providers to a data run. Lang files are client resources (assets); the item
 * tags and data maps are server data (data).
 */
public class DataGenHandler {
    public static void handleGatherDataEvent(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // 语言文件：英文与简体中文各一个 provider
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, ModLanguageProvider.EN_US));
        generator.addProvider(event.includeClient(), new ModLanguageProvider(output, ModLanguageProvider.ZH_CN));

        generator.addProvider(event.includeServer(), new ModItemTagProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(), new ModDataMapProvider(output, lookupProvider));
    }
}
